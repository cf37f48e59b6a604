// Stands in for kotlin.coroutines.ContinuationInterceptor.Key as CallScreensKt.runBlocking names it. A context's
// elements match their own keys by identity, so this key finds none: runBlocking then always runs its block on
// the thread's event loop (as for the usual empty context).
package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public final class InterceptorKey implements CoroutineContext.Key<ContinuationInterceptor> {
    public static final InterceptorKey KEY = new InterceptorKey();

    private InterceptorKey() {
    }
}
