// The join request submitJoinRequest launches: signs up and
// joins the family with the invite code (FamilyActionsCoroutine.joinFamily).
package unnamed

import androidx.compose.runtime.MutableState
import com.obmeren.ghanghan.GhanGhanApp
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Holds the join form's states and the invite code so that joinFamily can be started from a
 * coroutine.
 */
class JoinFamilyRequest(
    @JvmField val app: GhanGhanApp,
    @JvmField val joinCode: String,
    @JvmField val name: MutableState<Any?>,
    @JvmField val email: MutableState<Any?>,
    @JvmField val password: MutableState<Any?>,
    @JvmField val relation: MutableState<Any?>,
    @JvmField val error: MutableState<Any?>,
    @JvmField val busy: MutableState<Any?>,
    @JvmField val invite: MutableState<Any?>,
    @JvmField val continuation: Continuation<*>?,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The casts only change the static types. joinFamily receives the same state objects the
        // login form reads, not copies.
        val body: suspend () -> Any? = {
            FamilyActionsCoroutine(app).joinFamily(joinCode, name as MutableValue<String>, email as MutableValue<String>,
                password as MutableValue<String>, relation as MutableValue<String>, error as MutableValue<String?>,
                busy as MutableValue<Boolean>)
        }
        // p2 is the caller's continuation. The body starts at once on the current thread; the call
        // returns COROUTINE_SUSPENDED if it suspends, and otherwise returns joinFamily's result.
        return body.startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
    }
}
