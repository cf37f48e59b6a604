// Stands in for androidx.compose.ui.Modifier for the Kotlin files that import it: a wrapper of the stand-in
// modifier chain (ui, an unnamed.Modifier), so the same elements (padding, size, background, click ...) apply
// to the views. The companion is the empty modifier.
package androidx.compose.ui

import unnamed.EmptyModifier

interface Modifier {
    val ui: unnamed.Modifier

    infix fun then(other: Modifier): Modifier = wrap(ui.then(other.ui))

    companion object : Modifier {
        override val ui: unnamed.Modifier = EmptyModifier.INSTANCE

        /** A Modifier holding a stand-in chain. */
        fun wrap(chain: unnamed.Modifier): Modifier = object : Modifier {
            override val ui: unnamed.Modifier = chain
        }
    }
}

/** Adds a stand-in element (or chain) to this modifier. */
fun Modifier.plus(element: unnamed.Modifier): Modifier = Modifier.wrap(ui.then(element))
