// Stands in for androidx.compose.material3.IconButton: a button (no container) holding its content.
package androidx.compose.material3

import androidx.compose.ui.Modifier
import unnamed.Buttons
import unnamed.Composer

fun IconButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: () -> Unit) {
    val composer = Composer.current
    Buttons.open(composer, onClick, enabled, modifier.ui, 0L, 40f)
    content()
    composer.endNode()
}
