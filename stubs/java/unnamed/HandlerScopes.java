// Stands in for kotlinx.coroutines' CoroutineScope(context) as LaunchedEffectImpl calls it (scopeOf): a real scope on the
// main dispatcher whose uncaught failures go to the CoroutineExceptionHandler the context holds under ExceptionHandlerKey.KEY.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class HandlerScopes {
    private HandlerScopes() {
    }

    public static CoroutineScope scopeOf(CoroutineContext context) {
        CoroutineContext handler = CoroutineExceptionHandlerKt.CoroutineExceptionHandler((ctx, exception) -> {
            CoroutineExceptionHandler target = (CoroutineExceptionHandler) context.get(ExceptionHandlerKey.KEY);
            if (target == null) {
                throw sneaky(exception);
            }
            try {
                target.handleException(context, exception);
            } catch (Throwable rethrown) {
                throw sneaky(rethrown);
            }
            return kotlin.Unit.INSTANCE;
        });
        CoroutineContext scopeContext = Dispatchers.getMain().plus(handler);
        return () -> scopeContext;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
