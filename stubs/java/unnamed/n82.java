// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under its obfuscated name: a real
// SuspendLambda whose create is n(completion, value) and whose invokeSuspend is q(result).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class n82 extends SuspendLambda implements wy {
    public n82(int arity, wy completion) {
        super(arity, completion);
    }

    /** create(value, completion) */
    public abstract wy n(wy completion, Object value);

    /** invokeSuspend(result) */
    public abstract Object q(Object result);

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) n(wy.of((Continuation<Object>) completion), value);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return q(result);
    }
}
