// Stands in for androidx.compose.ui.input.pointer.PointerInputChange: one pointer's id, position (packed),
// pressed state now and before, and whether it was consumed; changedToUp / isOutOfBounds as in the library.
package androidx.compose.ui.input.pointer

class PointerInputChange(
    val id: Long,
    val position: Long,
    val pressed: Boolean,
    val previousPressed: Boolean,
) {
    var isConsumed: Boolean = false
        private set

    fun consume() {
        isConsumed = true
    }
}

fun PointerInputChange.changedToUp(): Boolean = !isConsumed && previousPressed && !pressed

/** Whether the pointer is outside size (packed IntSize) grown by extendedTouchPadding (packed Size). */
fun PointerInputChange.isOutOfBounds(size: Long, extendedTouchPadding: Long): Boolean {
    val x = Float.fromBits((position shr 32).toInt())
    val y = Float.fromBits(position.toInt())
    val padX = Float.fromBits((extendedTouchPadding shr 32).toInt())
    val padY = Float.fromBits(extendedTouchPadding.toInt())
    return x < -padX || x > (size shr 32).toInt() + padX || y < -padY || y > size.toInt() + padY
}
