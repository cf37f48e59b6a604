// The app's stateless lambdas whose bodies are empty, by kind: 7 the
// frame callback CoroutineStateMachine awaits a frame with, 17/18 the avatar's and bell's second clickable
// callback on the home screen. Callable with no argument or one; each returns Unit.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SimpleLambda implements Function1<Object, Object>, ComposableFunction {
    public final byte kind;

    public SimpleLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
