// The app's stateless lambdas whose bodies are empty, by kind: 7 the
// frame callback CoroutineStateMachine awaits a frame with, 17/18 the avatar's and bell's second clickable
// callback on the home screen. Callable with no argument or one; each returns Unit.
package unnamed;

public final class SimpleLambda implements xi0, ij0, ComposableFunction {
    public final byte kind;

    public SimpleLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        return mi2.a;
    }

    @Override
    public Object i(Object value) {
        return mi2.a;
    }
}
