// Stands in for androidx.compose.ui.input.pointer.AwaitPointerEventScope as the drag-gesture code uses it:
// the current event (owner.node.event), waiting for a movement past the touch slop or for the next down.
package unnamed

interface PointerScope {
    val owner: Owner

    suspend fun awaitMovement(pointerId: Long, callback: GestureCallback): Any?

    suspend fun awaitDown(): PointerChange

    fun firstChange(changes: List<PointerChange>): PointerChange = changes.first()

    /** The pointer-input node and its current event. */
    class Owner(@JvmField val node: Node)

    class Node(@JvmField var event: PointerEventData)
}
