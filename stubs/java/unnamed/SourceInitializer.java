// Stands in for the initializer LazyHolder binds to its source: the coroutine scope of the source's context.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScopeKt;

public final class SourceInitializer implements Function0 {
    private final ScopeHolder source;

    public SourceInitializer(ScopeHolder source, byte kind) {
        this.source = source;
    }

    @Override
    public Object invoke() {
        return CoroutineScopeKt.CoroutineScope(source.context);
    }
}
