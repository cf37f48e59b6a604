// showMessage's content: the message centred on the page and,
// when there is an action (the offline screen's retry), a "Try again" button calling it.
package unnamed

class MessageContent(
    private val text: String,
    private val action: Callback0?,
    @Suppress("unused") private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any {
        val c = composer as Composer
        partColumn(c, PaddingModifiers.paddingAll(SizeModifiers.fillSize, 24f), true) {
            partText(c, text, AppTheme.text, 18)
            action?.let { partTextButton(c, OnboardingContent(18)) { it.invoke() } }
        }
        return Unit
    }
}
