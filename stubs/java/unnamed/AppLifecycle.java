// The process lifecycle (androidx ProcessLifecycleOwner) under the names PushService uses:
// AppLifecycle.INSTANCE.registry.state is ProcessLifecycleOwner.get().getLifecycle().getCurrentState().
package unnamed;

import androidx.lifecycle.ProcessLifecycleOwner;

public final class AppLifecycle {
    public static final AppLifecycle INSTANCE = new AppLifecycle();

    public final ProcessLifecycleOwner registry = ProcessLifecycleOwner.get();

    private AppLifecycle() {
    }
}
