// Stands in for the animator of an AnimatedContainer: animates a scroll by a packed offset.
package unnamed

interface OffsetAnimator {
    suspend fun animateBy(offset: Long)
}
