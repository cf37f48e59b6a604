// The app's one-argument state setters: invoke(value) stores the value
// in the state (a text field's onValueChange, kinds 5 to 7 and 19/20; a size callback, kind 21).
// StateLambdas is this class under the name SetupScreens uses.
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public class StateLambda implements OneArgFunction {
    public final MutableState state;
    public final byte kind;

    public StateLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
