// Stands in for androidx.compose.foundation.layout.Arrangement as the Kotlin files use it: the stand-in's
// arrangements (unnamed.SpacedArrangement).
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Dp
import unnamed.SpacedArrangement

object Arrangement {
    val Start: SpacedArrangement = SpacedArrangement.plain(-1f)
    val End: SpacedArrangement = SpacedArrangement.plain(1f)
    val Center: SpacedArrangement = SpacedArrangement.plain(0f)
    val Top: SpacedArrangement = SpacedArrangement.plain(-1f)

    fun spacedBy(space: Dp): SpacedArrangement = SpacedArrangement(space.value, null)
}
