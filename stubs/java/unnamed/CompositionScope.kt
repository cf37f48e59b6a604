// Stand-in runtime: the coroutine scope rememberCoroutineScope hands out (Dispatchers.Main and its own job),
// cancelled when the composition forgets it. It is a kotlinx CoroutineScope.
package unnamed

import androidx.compose.runtime.RememberObserver
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

class CompositionScope : CoroutineScope, RememberObserver {
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    override fun onRemembered() {}

    override fun onForgotten() = cancel()

    override fun onAbandoned() = cancel()
}
