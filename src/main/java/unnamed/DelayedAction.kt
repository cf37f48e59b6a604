/*
 * Runs one of two animations chosen by kind: 0 animates an AnimatedContainer by the raw offset,
 * and any other value animates a ScrollContainer to that offset as a PackedOffset.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class DelayedAction(private val requirement: Any, private val offset: Long, private val kind: Byte) {

  suspend operator fun invoke(scope: CoroutineScope) {
    when (kind.toInt()) {
      0 -> (requirement as AnimatedContainer).animator.animateBy(offset)
      else -> ScrollContainer.animateTo(requirement as ScrollContainer, PackedOffset(offset), defaultAnimationSpec)
    }
  }
}
