// Stands in for the animator of an AnimatedContainer: animates a scroll by a packed offset.
package unnamed

interface OffsetAnimator {
    suspend fun animateBy(offset: Long)

    /** The offset it is animating towards (as FlowCollectorAdapter reads it). */
    fun targetValue(): androidx.compose.ui.geometry.Offset

    suspend fun animateTo(offset: androidx.compose.ui.geometry.Offset)

    fun update(offset: androidx.compose.ui.geometry.Offset)
}
