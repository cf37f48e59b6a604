// Stands in for androidx.compose.foundation.layout.RowScope: weight and vertical align for a row's children.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.plus
import unnamed.ModElement
import unnamed.ei
import unnamed.zw0

interface RowScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = plus(zw0(weight, fill))

    fun Modifier.align(alignment: ei): Modifier = plus(ModElement("align", alignment))

    companion object : RowScope
}
