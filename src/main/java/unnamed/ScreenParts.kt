// The small pieces the sign-in path's content lambdas
// (ScreenContent, MessageContent, LoginFormContent, NewPasswordContent) and the signed-in placeholders emit
// through the composer: a column, a text, a text field bound to a state, a filled and a text button.
package unnamed

import android.view.Gravity
import android.widget.LinearLayout
import androidx.compose.runtime.MutableState

internal fun partColumn(c: Composer, modifier: Modifier?, centered: Boolean, content: () -> Unit) {
    val column = c.startNode()
    column.measurePolicy = LayoutPolicy(LinearLayout.VERTICAL, if (centered) Gravity.CENTER else 0, 12f)
    column.modifier = modifier
    content()
    c.endNode()
}

internal fun partText(c: Any?, text: String, color: Long = 0L, sp: Int = 0, bold: Boolean = false) {
    Texts.text(text, null, color, if (sp == 0) 0L else TextUnits.sp(sp), if (bold) TextWeight.BOLD else null, null, 0L, null, null,
        0L, 0, false, 0, 0, null, c, 0, 0, 0)
}

/** keyboard: KeyboardSettings' types (6 e-mail, 7 password). */
@Suppress("UNCHECKED_CAST")
internal fun partField(c: Composer, label: String, state: MutableState<String>, keyboard: Int, enabled: Boolean = true) {
    val labelContent: (Any?, Any?) -> Unit = { composer, _ -> partText(composer, label, AppTheme.mutedText) }
    val onChange: (Any?) -> Unit = { state.value = it as String }
    TextInputs.textField(state.value, onChange, null, enabled, null, labelContent, null, null,
        KeyboardSettings(keyboard, 0), null, true, 1, 1, null, null, c, 0, 0, 0)
}

internal fun partButton(c: Composer, label: String, enabled: Boolean, onClick: () -> Unit) {
    AppWidgets.actionButton(label, { onClick(); Unit }, null, 0L, 0f, 0L, enabled, c, 0, 0)
}

/** A text button whose label is composable content (OnboardingContent's labels). */
internal fun partTextButton(c: Composer, label: Any, onClick: () -> Unit) {
    Buttons.textButton({ onClick(); Unit }, null, true, null, null, null, label, c, 0, 0)
}

internal fun partTextButton(c: Composer, label: String, onClick: () -> Unit) {
    val content: (Any?, Any?, Any?) -> Unit = { _, composer, _ -> partText(composer, label) }
    partTextButton(c, content, onClick)
}
