// Stands in for the holder of a composition's coroutine context (LazyHolder's source, ComposeCallbackAdapter):
// the scope made from it is made once, on first use (SourceInitializer).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ScopeHolder {
    public final CoroutineContext context;

    public ScopeHolder(CoroutineContext context) {
        this.context = context;
    }
}
