// Stands in for a scrollable container that animates scrolls through its animator.
package unnamed

interface AnimatedContainer {
    val animator: OffsetAnimator
}
