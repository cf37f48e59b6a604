// Stand-in runtime: what LaunchedEffect remembers. Once remembered it runs its block (a suspend lambda, or
// any (scope, continuation) function) on Dispatchers.Main; forgotten (keys changed or left) it is cancelled.
package unnamed

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class LaunchedTask(@JvmField val keys: Array<out Any?>, private val block: Any) : RememberObserver {
    private var job: Job? = null

    @Suppress("UNCHECKED_CAST")
    override fun onRemembered() {
        job?.cancel()
        // A Kotlin suspend lambda and a hand-lowered (scope, continuation) function both run through invoke.
        val body = block as Function2<Any?, Any?, Any?>
        job = CoroutineScope(Dispatchers.Main).launch {
            suspendCoroutineUninterceptedOrReturn<Any?> { cont -> body.invoke(this, cont) }
        }
    }

    override fun onForgotten() {
        job?.cancel()
        job = null
    }

    override fun onAbandoned() = onForgotten()
}
