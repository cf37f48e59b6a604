// Stands in for the coroutine context element that describes where in the composition a coroutine runs
// (Compose runtime's CompositionErrorContext); Key is its key.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public abstract class CompositionErrorContext implements CoroutineContext.Element {
    public static final CoroutineContext.Key Key = new CoroutineContext.Key() {
    };

    @Override
    public CoroutineContext.Key getKey() {
        return Key;
    }

    @Override
    public CoroutineContext.Element get(CoroutineContext.Key key) {
        return ElementHelper.get(this, key);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key key) {
        return ElementHelper.minusKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return ElementHelper.plus(this, context);
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }
}
