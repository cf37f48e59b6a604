// Stands in for kotlinx.coroutines' CoroutineExceptionHandler.Key: the key of the coroutine exception handler
// element (CoroutineExceptionHandler) in a coroutine context.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ExceptionHandlerKey {
    public static final CoroutineContext.Key KEY = new CoroutineContext.Key() {
    };

    private ExceptionHandlerKey() {
    }
}
