// Stands in for a Compose runtime holder of a snapshot state.
package unnamed;

import androidx.compose.runtime.State;

public final class StateRef {
    public final State state;

    public StateRef(State state) {
        this.state = state;
    }
}
