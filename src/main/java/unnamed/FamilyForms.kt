// Own app code (missing from the first commit): small form pieces the family join/create screens' content
// lambdas (od1, pd1, yd1, zd1, ip) emit through the composer: a column, a line of text, a text field bound to
// a state, a text button.
package unnamed

import android.widget.LinearLayout

internal fun formColumn(composer: ek0, content: () -> Unit) {
    val column = composer.startNode()
    column.measurePolicy = LayoutPolicy.linear(LinearLayout.VERTICAL, null, null)
    content()
    composer.endNode()
}

internal fun formText(composer: Any?, text: String, color: Long = 0L) {
    Texts.text(text, null, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
        if (color == 0L) 0x3fffe else 0x3fffa)
}

@Suppress("UNCHECKED_CAST")
internal fun formField(composer: ek0, label: String, state: f91<*>) {
    val label: (Any?, Any?) -> Unit = { c, _ -> formText(c, label) }
    TextInputs.textField(
        state.value as String, { text: Any? -> (state as f91<Any?>).value = text; Unit }, null, true, null, label,
        null, null, null, null, true, 0, 0, null, null, composer, 0, 0, 0,
    )
}

internal fun formButton(composer: ek0, label: String, enabled: Boolean = true, onClick: () -> Unit) {
    val content: (Any?, Any?, Any?) -> Unit = { _, c, _ -> formText(c, label) }
    dt2.b(xi0 { onClick(); mi2.a }, null, enabled, null, null, null, content, composer, 0, 0)
}

internal fun formError(composer: ek0, error: f91<*>) {
    val text = error.value as String?
    if (!text.isNullOrEmpty()) formText(composer, text, AppTheme.danger)
}
