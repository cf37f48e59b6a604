// Stands in for androidx.compose.ui.input.pointer.PointerEvent: its changes and type (12 = release).
package unnamed

class PointerEventData(@JvmField val changes: List<PointerChange>, @JvmField val type: Int)
