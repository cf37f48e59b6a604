// FamilyScreensKt's splash start effect (kind 22): after the
// splash has shown for a while, moves on (onDone) unless a tap did so first.
package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

class f(
    @JvmField val context: Context,
    @JvmField val onDone: xi0,
    @JvmField val continuation: Continuation<*>?,
    @JvmField val kind: Byte,
) : mj0 {
    @Suppress("UNCHECKED_CAST")
    override fun g(p1: Any?, p2: Any?): Any? {
        val body: suspend () -> Any? = {
            delay(SPLASH_MILLIS)
            onDone.a()
        }
        return body.startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
    }

    companion object {
        const val SPLASH_MILLIS = 2500L
    }
}
