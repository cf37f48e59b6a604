// Stands in for the block SyncCoroutine.syncStore runs in its own scope (runScoped): the pointer loop for
// every gesture.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class GestureTask(private val host: PointerHost, private val state: GestureState, @Suppress("unused") private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = host.eachGesture(PointerLoop(state))
}

suspend fun runScoped(block: suspend (CoroutineScope) -> Unit) = coroutineScope { block(this) }
