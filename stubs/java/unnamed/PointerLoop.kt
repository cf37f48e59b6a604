// Stands in for the per-gesture loop of SyncCoroutine: the gesture's down position goes into the state.
package unnamed

class PointerLoop(private val state: GestureState) : suspend (PointerScope) -> Unit {
    override suspend fun invoke(scope: PointerScope) {
        state.offset = scope.awaitDown().position
    }
}
