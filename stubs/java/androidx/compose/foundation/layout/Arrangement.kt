// Stands in for androidx.compose.foundation.layout.Arrangement as the Kotlin files use it: the stand-in's
// arrangements (unnamed.md).
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Dp
import unnamed.md

object Arrangement {
    val Start: md = md.plain(-1f)
    val End: md = md.plain(1f)
    val Center: md = md.plain(0f)
    val Top: md = md.plain(-1f)

    fun spacedBy(space: Dp): md = md(space.value, null)
}
