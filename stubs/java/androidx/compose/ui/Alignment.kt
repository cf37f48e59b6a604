// Stands in for androidx.compose.ui.Alignment's constants as the Kotlin files use them: the stand-in's
// horizontal (di), vertical (ei) and two-dimensional (fi) alignments.
package androidx.compose.ui

import unnamed.HorizontalAlign
import unnamed.di
import unnamed.ei
import unnamed.fi
import unnamed.rc0

interface Alignment {
    companion object {
        val Center: fi = rc0.l
        val Top: ei = rc0.q
        val CenterVertically: ei = rc0.r
        val Start: di = rc0.t
        val CenterHorizontally: di = rc0.u
        val End: di = HorizontalAlign(1f)
    }
}
