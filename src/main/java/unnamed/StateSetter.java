// The app's no-argument state-setting callbacks, one class by kind:
// invoke() stores the kind's value in the state. 0 and 10/11 open (true); 1, 9 and 21 close (false); 12 opens the
// chat panel ("chat"), 13 the to-do panel ("todo"); 14, 15, 22 and 23 clear the panel or dialog (null);
// 24 and 26 go back to the login step ("login"); 25 retries the connection ("loading").
// MutableValueLambda and StateToggle are this class under the names HomeScreenContent and ChatScreens.kt use.
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public class StateSetter implements ComposableFunction {
    public final MutableState state;
    public final byte kind;

    public StateSetter(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(value());
        return Unit.INSTANCE;
    }

    private Object value() {
        switch (kind) {
            case 0:
            case 10:
            case 11:
                return Boolean.TRUE;
            case 1:
            case 9:
            case 21:
                return Boolean.FALSE;
            case 12:
                return "chat";
            case 13:
                return "todo";
            case 24:
            case 26:
                return "login";
            case 25:
                return "loading";
            default:
                return null;
        }
    }
}
