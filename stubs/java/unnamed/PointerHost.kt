// Stands in for Compose's PointerInputScope as SyncCoroutine uses it: eachGesture runs the block for every
// gesture in turn.
package unnamed

fun interface PointerHost {
    suspend fun eachGesture(block: suspend (PointerScope) -> Unit)
}
