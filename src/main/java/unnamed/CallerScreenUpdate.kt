// showCallerScreen's restart lambda (kind 2).
package unnamed

class CallerScreenUpdate(
    private val close: ComposableFunction,
    private val content: ComposableFunction,
    private val overlay: ComposableFunction,
    private val changed: Int,
    @Suppress("unused") private val kind: Byte,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, unused: Any?): Any {
        // Calls showCallerScreen again with the same close, content and overlay parts it captured,
        // passing the caller's changed bits with the lowest bit set.
        CallScreensKt.showCallerScreen(close, content, overlay, composer as Composer, changed or 1)
        return Unit
    }
}
