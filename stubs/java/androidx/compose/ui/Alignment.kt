// Stands in for androidx.compose.ui.Alignment's constants as the Kotlin files use them: the stand-in's
// horizontal, vertical and two-dimensional alignments (unnamed.Alignments).
package androidx.compose.ui

import unnamed.Alignments
import unnamed.BiasAlignment
import unnamed.HorizontalAlign
import unnamed.VerticalAlign

interface Alignment {
    companion object {
        val Center: BiasAlignment = Alignments.CENTER
        val Top: VerticalAlign = Alignments.TOP
        val CenterVertically: VerticalAlign = Alignments.CENTER_VERTICALLY
        val Start: HorizontalAlign = Alignments.START
        val CenterHorizontally: HorizontalAlign = Alignments.CENTER_HORIZONTALLY
        val End: HorizontalAlign = HorizontalAlign(1f)
    }
}
