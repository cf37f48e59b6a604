// Stands in for kotlinx.coroutines' threadContextElements(context) as DeviceEventHandler's undispatched
// collector (type 4) names it: what the context needs restored around an emit (here: its element count).
package unnamed

import kotlin.coroutines.CoroutineContext

object StateSupport {
    @JvmStatic
    fun contextState(context: CoroutineContext): Any = context.fold(0) { count, _ -> count + 1 }
}
