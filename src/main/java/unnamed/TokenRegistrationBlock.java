// The suspend block PushService launches when the host hands it a new token: PushTokenRegistrar.registerToken().
// Its constructor has the compiled lambda's shape (arity 2, no completion yet, kind 1).
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TokenRegistrationBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public TokenRegistrationBlock(int arity, Continuation<?> completion, byte kind) {
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return PushTokenRegistrar.INSTANCE.registerToken(continuation);
    }
}
