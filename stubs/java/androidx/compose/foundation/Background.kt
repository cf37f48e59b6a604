// Stands in for androidx.compose.foundation's background and clickable modifiers: the stand-in's
// BackgroundElement and ClickElement.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.plus
import androidx.compose.ui.semantics.Role
import unnamed.BackgroundElement
import unnamed.ClickElement
import unnamed.Shape
import unnamed.Shapes

/**
 * Ignores onClickLabel and role, which Compose's clickable adds to semantics.
 */
fun Modifier.background(color: Color, shape: Shape = Shapes.RECTANGLE): Modifier = plus(BackgroundElement(color.packed, null, shape))

fun Modifier.clickable(enabled: Boolean = true, onClickLabel: String? = null, role: Role? = null, onClick: () -> Unit): Modifier =
    plus(ClickElement(onClick, enabled))
