// showJoinFamilyScreen's start effect: the join form opens
// idle, with no error left from an earlier visit.
package unnamed

import com.obmeren.ghanghan.GhanGhanApp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class JoinFormReset(
    @JvmField val scope: CoroutineScope,
    @JvmField val app: GhanGhanApp,
    @JvmField val error: f91<Any?>,
    @JvmField val busy: f91<Any?>,
    @JvmField val invite: f91<Any?>,
    @JvmField val continuation: Continuation<*>?,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        busy.value = false
        error.value = ""
        return Unit
    }
}
