// Stands in for androidx.compose.foundation.lazy.LazyColumn: a vertical LinearLayout holding every item, each
// in a group keyed by its item key so its remembered values follow it.
package androidx.compose.foundation.lazy

import android.widget.LinearLayout
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Modifier
import unnamed.Composer
import unnamed.InsetElement
import unnamed.LayoutPolicy
import unnamed.SpacedArrangement

fun LazyColumn(
    modifier: Modifier = Modifier,
    state: LazyListState = LazyListState(),
    contentPadding: PaddingValues? = null,
    verticalArrangement: SpacedArrangement = Arrangement.Top,
    content: LazyListScope.() -> Unit,
) {
    val composer = Composer.current
    val node = composer.startNode()
    node.measurePolicy = LayoutPolicy.linear(LinearLayout.VERTICAL, verticalArrangement, null)
    val pad = contentPadding?.all?.value ?: 0f
    node.modifier = modifier.ui.then(InsetElement(pad, pad, pad, pad))
    LazyListScope().apply(content).items.forEach { (key, item) ->
        composer.startMovableGroup(-1, key)
        item()
        composer.endMovableGroup()
    }
    composer.endNode()
}
