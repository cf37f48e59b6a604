// The app's one-argument state setters: i(value) stores the value
// in the state (a text field's onValueChange, kinds 5 to 7 and 19/20; a size callback, kind 21).
// StateLambdas is this class under the name SetupScreens uses.
package unnamed;

public class StateLambda implements ij0, OneArgFunction {
    public final f91 state;
    public final byte kind;

    public StateLambda(f91 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object i(Object value) {
        state.setValue(value);
        return mi2.a;
    }
}
