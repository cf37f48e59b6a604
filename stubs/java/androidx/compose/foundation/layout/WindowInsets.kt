// Stands in for androidx.compose.foundation.layout.WindowInsets: named system insets (carried).
package androidx.compose.foundation.layout

class WindowInsets(val names: List<String>) {
    companion object
}

/**
 * Joins name lists; Compose takes per-side maxima.
 */
fun WindowInsets.union(other: WindowInsets): WindowInsets = WindowInsets(names + other.names)

val WindowInsets.Companion.navigationBars: WindowInsets get() = WindowInsets(listOf("navigationBars"))

val WindowInsets.Companion.ime: WindowInsets get() = WindowInsets(listOf("ime"))
