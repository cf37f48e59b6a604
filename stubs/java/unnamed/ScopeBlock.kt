// Stands in for the session mutex's block (ViewScopedLauncher.handleUpdate): the session started before is
// cancelled (its job kept in jobRef), then this one is made (initializer) and run until it is cancelled.
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class ScopeBlock(
    private val initializer: CallbackLambda,
    private val jobRef: AtomicReference<Any?>,
    private val session: SuspendBlock,
    @Suppress("unused") private val completion: Any?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Nothing {
    override suspend fun invoke(scope: CoroutineScope): Nothing {
        (jobRef.getAndSet(scope.coroutineContext[Job]) as Job?)?.cancel()
        session(initializer(scope))
    }
}
