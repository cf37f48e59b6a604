// The splash title's pop effect (kind 0): shows the title at
// full size a moment after the splash appears.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

class SplashTitlePop(@JvmField val show: State<Any?>, @JvmField val continuation: Continuation<*>?, @JvmField val kind: Byte) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val body: suspend () -> Any? = {
            delay(150)
            (show as MutableState<Any?>).value = true
        }
        return body.startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
    }
}
