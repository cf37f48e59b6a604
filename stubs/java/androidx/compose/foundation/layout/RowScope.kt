// Stands in for androidx.compose.foundation.layout.RowScope: weight and vertical align for a row's children.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.plus
import unnamed.LayoutWeightElement
import unnamed.ModElement
import unnamed.VerticalAlign

interface RowScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = plus(LayoutWeightElement(weight, fill))

    fun Modifier.align(alignment: VerticalAlign): Modifier = plus(ModElement("align", alignment))

    companion object : RowScope
}
