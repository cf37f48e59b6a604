// ActionSuspendLambda kind 0's per-route body (named MessageTask
// there, a name MessageTask.kt already holds for showMessages' send): moves the sheet [source] to the [route]
// taken from the queue.
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class SheetRouteTask(
    private val route: Any?,
    private val source: MessageSource,
    @Suppress("unused") private val first: MutableState<*>?,
    @Suppress("unused") private val second: MutableState<*>?,
    @Suppress("unused") private val completion: Any?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        source.snapTo(route)
    }
}
