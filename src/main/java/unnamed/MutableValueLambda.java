// The app's state-setting click callbacks as HomeScreenContent names them (StateSetter kinds 10 to 13).
package unnamed;

public final class MutableValueLambda extends StateSetter {
    public MutableValueLambda(f91 state, byte kind) {
        super(state, kind);
    }
}
