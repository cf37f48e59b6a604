// The app's one-argument state setters as SetupScreens names them (StateLambda kinds 19 to 21).
package unnamed;

public final class StateLambdas extends StateLambda {
    public StateLambdas(f91 state, byte kind) {
        super(state, kind);
    }
}
