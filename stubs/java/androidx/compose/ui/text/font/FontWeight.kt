// Stands in for androidx.compose.ui.text.font.FontWeight as the Kotlin files use it.
package androidx.compose.ui.text.font

import unnamed.TextWeight

class FontWeight(val weight: Int) {
    /** The stand-in weight the Java elements take. */
    val standIn: TextWeight get() = TextWeight(weight)

    companion object {
        val Normal = FontWeight(400)
        val Medium = FontWeight(500)
        val SemiBold = FontWeight(600)
        val Bold = FontWeight(700)
    }
}
