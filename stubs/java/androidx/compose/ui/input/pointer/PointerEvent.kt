// Stands in for androidx.compose.ui.input.pointer.PointerEvent: its changes and classification.
package androidx.compose.ui.input.pointer

class PointerEvent(val changes: List<PointerInputChange>, val classification: Int = 0)
