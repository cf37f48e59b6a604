// Stands in for a LifecycleOwner whose lifecycle's current state is a field.
package unnamed;

import androidx.lifecycle.Lifecycle;

public interface LifecycleHost {
    Record getLifecycle();

    final class Record {
        public Lifecycle.State currentState = Lifecycle.State.INITIALIZED;
    }
}
