// Stands in for Compose's detectDragGestures body as SyncCoroutine runs it for each gesture: on the down,
// onStart and onDown; then a movement past the touch slop (onSlop gets its offset) ends with onEnd, none with
// onCancel.
package unnamed

class DragDetection(
    private val onStart: PlainCallback,
    private val onDown: CallbackAdapter,
    private val onSlop: GestureCallback,
    private val onCancel: StateAction,
    private val onEnd: CallbackWrapper,
) : suspend (PointerScope) -> Unit {
    override suspend fun invoke(scope: PointerScope) {
        val down = scope.awaitDown()
        onStart()
        onDown(down)
        if (scope.awaitMovement(0L, onSlop) != null) onEnd() else onCancel()
    }
}
