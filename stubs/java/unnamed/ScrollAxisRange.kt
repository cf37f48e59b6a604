// Stands in for androidx.compose.ui.semantics.ScrollAxisRange: the current and maximum scroll values.
package unnamed

class ScrollAxisRange(@JvmField val value: () -> Any, @JvmField val maxValue: () -> Any, @JvmField val reverseScrolling: Boolean)
