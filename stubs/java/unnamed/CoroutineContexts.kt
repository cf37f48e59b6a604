// Stands in for kotlinx.coroutines' newCoroutineContext as CallScreensKt.runBlocking calls it (the flag, "debug
// names", is not used): the scope's context plus the given one.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.newCoroutineContext

object CoroutineContexts {
    @JvmStatic
    @OptIn(ExperimentalCoroutinesApi::class)
    @Suppress("UNUSED_PARAMETER")
    fun newCoroutineContext(scope: CoroutineScope, context: CoroutineContext, debug: Boolean): CoroutineContext =
        scope.newCoroutineContext(context)
}
