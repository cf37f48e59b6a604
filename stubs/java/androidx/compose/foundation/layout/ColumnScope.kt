// Stands in for androidx.compose.foundation.layout.ColumnScope: weight and horizontal align for a column's
// children (align sets the child's gravity in its LinearLayout).
package androidx.compose.foundation.layout

import android.view.View
import android.widget.LinearLayout
import androidx.compose.ui.Modifier
import androidx.compose.ui.plus
import unnamed.Alignments
import unnamed.HorizontalAlign
import unnamed.LayoutWeightElement
import unnamed.ModElement

interface ColumnScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = plus(LayoutWeightElement(weight, fill))

    fun Modifier.align(alignment: HorizontalAlign): Modifier = plus(object : ModElement("align", alignment) {
        override fun apply(view: View) {
            (view.layoutParams as? LinearLayout.LayoutParams)?.let {
                it.gravity = Alignments.gravity(alignment)
                view.layoutParams = it
            }
        }
    })

    companion object : ColumnScope
}
