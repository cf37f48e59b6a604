// Kind 0, the maintenance dialog's "Close" button (calls
// content); kind 1, showPairingFlow's restart lambda (recomposes it with the caller's changed bits).
package unnamed

class ContentWrapper(private val content: ComposableFunction, private val changed: Int, private val kind: Byte) : (Any?, Any?) -> Any? {
    constructor(content: ComposableFunction, kind: Byte) : this(content, 0, kind)

    override fun invoke(composer: Any?, unused: Any?): Any {
        if (kind.toInt() == 0) partTextButton(composer as Composer, OnboardingContent(8)) { content.invoke() }
        else CallScreensKt.showPairingFlow(content, composer as Composer, changed or 1)
        return Unit
    }
}
