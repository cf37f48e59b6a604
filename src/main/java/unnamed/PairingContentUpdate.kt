// showPairingContent's restart lambda (kind 0).
package unnamed

class PairingContentUpdate(
    @Suppress("unused") private val kind: Byte,
    private val changed: Int,
    private val onPaired: ClickAction,
    private val content: ComposableFunction,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, unused: Any?): Any {
        CallScreensKt.showPairingContent(onPaired, content, composer as Composer, changed or 1)
        return Unit
    }
}
