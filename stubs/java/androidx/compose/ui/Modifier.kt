// Stands in for androidx.compose.ui.Modifier for the Kotlin files that import it: a wrapper of the stand-in
// modifier chain (ui, an unnamed.q61), so the same elements (padding, size, background, click ...) apply to
// the views. The companion is the empty modifier.
package androidx.compose.ui

import unnamed.n61
import unnamed.q61

interface Modifier {
    val ui: q61

    infix fun then(other: Modifier): Modifier = wrap(ui.then(other.ui))

    companion object : Modifier {
        override val ui: q61 = n61.a

        /** A Modifier holding a stand-in chain. */
        fun wrap(chain: q61): Modifier = object : Modifier {
            override val ui: q61 = chain
        }
    }
}

/** Adds a stand-in element (or chain) to this modifier. */
fun Modifier.plus(element: q61): Modifier = Modifier.wrap(ui.then(element))
