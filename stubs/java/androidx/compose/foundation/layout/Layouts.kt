// Stands in for androidx.compose.foundation.layout's Row, Column, Box and Spacer: nodes emitted through the
// composer in progress (vertical/horizontal LinearLayouts, FrameLayouts, a blank View).
package androidx.compose.foundation.layout

import android.view.View
import android.widget.LinearLayout
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import unnamed.BiasAlignment
import unnamed.BoxLayout
import unnamed.Composer
import unnamed.LayoutPolicy
import unnamed.SpacedArrangement

fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: SpacedArrangement = Arrangement.Start,
    verticalAlignment: Any = Alignment.Top,
    content: RowScope.() -> Unit,
) = node(LayoutPolicy.linear(LinearLayout.HORIZONTAL, horizontalArrangement, verticalAlignment), modifier) {
    RowScope.content()
}

fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: SpacedArrangement = Arrangement.Top,
    horizontalAlignment: Any = Alignment.Start,
    content: ColumnScope.() -> Unit,
) = node(LayoutPolicy.linear(LinearLayout.VERTICAL, verticalArrangement, horizontalAlignment), modifier) {
    ColumnScope.content()
}

fun Box(modifier: Modifier = Modifier, contentAlignment: BiasAlignment = Alignment.Center, content: BoxScope.() -> Unit = {}) =
    node(BoxLayout.measurePolicy(contentAlignment, false), modifier) { BoxScope.content() }

fun Spacer(modifier: Modifier) {
    Composer.current.emit({ context, _ -> View(context) }, modifier.ui)
}

/** Emits a layout node with this policy and modifier, its children from content. */
internal fun node(policy: LayoutPolicy, modifier: Modifier, content: () -> Unit) {
    val composer = Composer.current
    val node = composer.startNode()
    node.measurePolicy = policy
    node.modifier = modifier.ui
    content()
    composer.endNode()
}
