// Stands in for the current snapshot as Compose runtime's obfuscated code reaches it: h() is
// Snapshot.current; u(observer) takes a nested snapshot whose reads go to the observer.
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.jvm.functions.Function1;

public final class m42 {
    private final Snapshot snapshot;

    private m42(Snapshot snapshot) {
        this.snapshot = snapshot;
    }

    public static m42 h() {
        return new m42(Snapshot.Companion.getCurrent());
    }

    @SuppressWarnings("unchecked")
    public h42 u(Function1 readObserver) {
        return new h42(snapshot.takeNestedSnapshot((Function1) readObserver));
    }
}
