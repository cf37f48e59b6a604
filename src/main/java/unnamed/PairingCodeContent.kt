// The parent's pairing code (PairingCodeLambda): a title, a
// line of help, the 6 digits in two groups of three (while a code is shown) and "Done".
package unnamed

object PairingCodeContent {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun show(title: String, subtitle: String, code: String, visible: Boolean, onDone: Callback0, composer: Any?, changed: Int) {
        val c = composer as Composer
        partColumn(c, null, true) {
            partText(c, title, AppTheme.text, 22, true)
            partText(c, subtitle, AppTheme.mutedText)
            if (visible) partText(c, code.chunked(3).joinToString(" "), AppTheme.accent, 40, true)
            partButton(c, "Done", true) { onDone.invoke() }
        }
    }
}
