// showMessages' restart lambda.
package unnamed

/**
 * Keeps showMessages' arguments so that each call runs it again with the same values.
 */
class ShowMessagesUpdate(
    private val members: List<*>,
    private val selected: String?,
    private val unread: Map<*, *>,
    private val onSelect: ClickAction,
    private val back: ComposableFunction,
    private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, unused: Any?): Any {
        // The stored changed flags are passed with their lowest bit set, so 6 becomes 7.
        CallScreensKt.showMessages(members, selected, unread, onSelect, back, composer as Composer, changed or 1)
        return Unit
    }
}
