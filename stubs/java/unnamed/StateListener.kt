// Stands in for SyncCoroutine's drag-start listener: the down's position goes into the state.
package unnamed

class StateListener(private val state: GestureState, @Suppress("unused") private val kind: Int) : (PointerChange) -> Unit {
    override fun invoke(change: PointerChange) {
        state.offset = change.position
    }
}
