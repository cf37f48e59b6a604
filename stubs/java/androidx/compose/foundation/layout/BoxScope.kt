// Stands in for androidx.compose.foundation.layout.BoxScope: align places a child in its box.
package androidx.compose.foundation.layout

import android.view.View
import android.widget.FrameLayout
import androidx.compose.ui.Modifier
import androidx.compose.ui.plus
import unnamed.Alignments
import unnamed.ModElement

interface BoxScope {
    /**
     * Without FrameLayout params this does nothing; Compose always aligns.
     */
    fun Modifier.align(alignment: Any): Modifier = plus(object : ModElement("align", alignment) {
        override fun apply(view: View) {
            (view.layoutParams as? FrameLayout.LayoutParams)?.let {
                it.gravity = Alignments.gravity(alignment)
                view.layoutParams = it
            }
        }
    })

    companion object : BoxScope
}
