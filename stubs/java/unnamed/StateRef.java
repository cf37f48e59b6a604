// Stands in for a Compose runtime holder of a snapshot state (a).
package unnamed;

import androidx.compose.runtime.State;

public final class StateRef {
    public final State a;

    public StateRef(State a) {
        this.a = a;
    }
}
