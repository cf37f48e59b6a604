// The app's state-setting click callbacks as HomeScreenContent names them (StateSetter kinds 10 to 13).
package unnamed;

import androidx.compose.runtime.MutableState;

public final class MutableValueLambda extends StateSetter {
    public MutableValueLambda(MutableState state, byte kind) {
        super(state, kind);
    }
}
