// Stands in for the drag-gesture code's result: Drag, Up or Cancel.
package unnamed

class DragOutcome(@JvmField val kind: Int) {
    companion object {
        @JvmField val Drag = DragOutcome(0)
        @JvmField val Up = DragOutcome(1)
        @JvmField val Cancel = DragOutcome(2)
    }
}
