// PushTokenRegistrar's scope (SupervisorJob + Dispatchers.IO) under the name PushService launches in.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class AppScope {
    public static final CoroutineScope instance = PushTokenRegistrar.INSTANCE.getScope();

    private AppScope() {
    }
}
