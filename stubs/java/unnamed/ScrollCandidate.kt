// Stands in for a scrollable node found by the scroll search: the node, its depth, bounds and coordinator.
package unnamed

import android.graphics.Rect

class ScrollCandidate(
    @JvmField val node: SemanticsNode,
    @JvmField val depth: Int,
    @JvmField val bounds: Rect,
    @JvmField val coordinator: LayoutCoordinator,
)
