// Stands in for an obfuscated Compose runtime holder of a snapshot state (a).
package unnamed;

import androidx.compose.runtime.State;

public final class t61 {
    public final State a;

    public t61(State a) {
        this.a = a;
    }
}
