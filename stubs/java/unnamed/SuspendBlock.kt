// Stands in for the body of a view-scoped input session (ViewScopedLauncher): it lasts until cancelled.
package unnamed

import kotlinx.coroutines.awaitCancellation

class SuspendBlock(@Suppress("unused") private val launcher: ViewScopedLauncher, @Suppress("unused") private val completion: Any?, @Suppress("unused") private val kind: Int) :
    suspend (Any?) -> Nothing {
    override suspend fun invoke(session: Any?): Nothing = awaitCancellation()
}
