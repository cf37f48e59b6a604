// Stands in for androidx.compose.ui.input.pointer.AwaitPointerEventScope: the pointer-input node's size, touch
// padding and the next pointer event (the stand-in has no pointer input; nothing reaches these).
package androidx.compose.ui.input.pointer

interface AwaitPointerEventScope {
    val size: Long
    val extendedTouchPadding: Long

    suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): PointerEvent
}

