// Stands in for androidx.compose.ui.window.Dialog: its content shown on top of the screen (an overlay node).
package androidx.compose.ui.window

import unnamed.Composer

fun Dialog(onDismissRequest: () -> Unit, properties: DialogProperties = DialogProperties(), content: () -> Unit) {
    val composer = Composer.current
    val node = composer.startNode()
    node.overlay = true
    content()
    composer.endNode()
}
