// The app's one-argument state setters as SetupScreens names them (StateLambda kinds 19 to 21).
package unnamed;

import androidx.compose.runtime.MutableState;

public final class StateLambdas extends StateLambda {
    public StateLambdas(MutableState state, byte kind) {
        super(state, kind);
    }
}
