// Stands in for kotlinx.coroutines.CoroutineExceptionHandler as a context element whose handleException may
// rethrow (a checked Throwable), so it is not kotlinx's interface; HandlerScopes hands a scope's failures to it.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineExceptionHandler extends CoroutineContext.Element {
    void handleException(CoroutineContext context, Throwable exception) throws Throwable;
}
