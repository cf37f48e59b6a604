// Stands in for kotlinx.coroutines' withContextUndispatched as DeviceEventHandler type 4 names it: emits
// [value] downstream in the collector's [context] (its job left out: the emit belongs to the caller).
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

object TasksHelper {
    @Suppress("UNUSED_PARAMETER")
    suspend fun forward(context: CoroutineContext, value: Any?, countOrElement: Any?, slot: SharedFlowSlot) =
        withContext(context.minusKey(Job)) { slot.downstream.emit(value) }
}
