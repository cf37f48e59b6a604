// Stands in for kotlinx.coroutines' CoroutineScope(context) under its obfuscated name (a): a real
// scope on the main dispatcher whose uncaught failures go to the context's exception handler (b00
// under ExceptionHandlerKey.KEY).
package unnamed;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.Dispatchers;

public final class p23 {
    private p23() {
    }

    public static vy a(xz context) {
        kotlin.coroutines.CoroutineContext handler = CoroutineExceptionHandlerKt.CoroutineExceptionHandler((ctx, exception) -> {
            b00 target = (b00) context.r(ExceptionHandlerKey.KEY);
            if (target == null) {
                throw sneaky(exception);
            }
            try {
                target.t(context, exception);
            } catch (Throwable rethrown) {
                throw sneaky(rethrown);
            }
            return kotlin.Unit.INSTANCE;
        });
        kotlin.coroutines.CoroutineContext scopeContext = Dispatchers.getMain().plus(handler);
        return () -> scopeContext;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
