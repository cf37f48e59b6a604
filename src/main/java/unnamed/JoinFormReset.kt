// showJoinFamilyScreen's start effect: the join form opens
// idle, with no error left from an earlier visit.
package unnamed

import androidx.compose.runtime.MutableState
import com.obmeren.ghanghan.GhanGhanApp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class JoinFormReset(
    @JvmField val scope: CoroutineScope,
    @JvmField val app: GhanGhanApp,
    @JvmField val error: MutableState<Any?>,
    @JvmField val busy: MutableState<Any?>,
    @JvmField val invite: MutableState<Any?>,
    @JvmField val continuation: Continuation<*>?,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        busy.value = false
        error.value = ""
        return Unit
    }
}
