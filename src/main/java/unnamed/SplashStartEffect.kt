// FamilyScreensKt's splash start effect (kind 22): runs the start-up hook (CoroutineStateMachine kind 3: the
// session restored, the install's realtime connection opened) with onDone as its callback, unless a tap moved on
// first. With no server to reach it moves on at once, and the main screen then shows the offline message.
package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.coroutineScope

class SplashStartEffect(
    @JvmField val context: Context,
    @JvmField val onDone: () -> Any?,
    @JvmField val continuation: Continuation<*>?,
    @JvmField val kind: Byte,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val body: suspend () -> Any? = {
            try {
                coroutineScope { CoroutineStateMachine(context.applicationContext, { onDone() }, 3).invoke(this) }
            } catch (e: ApiException) {
                onDone()
            }
        }
        return body.startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
    }
}
