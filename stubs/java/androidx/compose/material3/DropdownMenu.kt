// Stands in for androidx.compose.material3's DropdownMenu (the stand-in's Menus: a column on top of the screen
// while expanded) and DropdownMenuItem (a clickable row holding its text).
package androidx.compose.material3

import android.widget.LinearLayout
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier
import unnamed.Backgrounds
import unnamed.Buttons
import unnamed.ColorValue
import unnamed.Composer
import unnamed.LayoutPolicy
import unnamed.PaddingModifiers
import unnamed.Shapes

fun DropdownMenu(expanded: Boolean, onDismissRequest: () -> Unit, modifier: Modifier = Modifier, content: ColumnScope.() -> Unit) {
    if (!expanded) return
    val composer = Composer.current
    val menu = composer.startNode()
    menu.overlay = true
    menu.measurePolicy = LayoutPolicy.linear(LinearLayout.VERTICAL, null, null)
    menu.modifier = PaddingModifiers.paddingAll(Backgrounds.background(modifier.ui, ColorValue.WHITE, Shapes.rounded(8f)), 8f)
    ColumnScope.content()
    composer.endNode()
}

fun DropdownMenuItem(text: () -> Unit, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) {
    val composer = Composer.current
    Buttons.open(composer, onClick, enabled, modifier.ui, 0L, 48f)
    text()
    composer.endNode()
}
