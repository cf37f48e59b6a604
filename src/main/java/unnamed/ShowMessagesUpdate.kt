// showMessages' restart lambda.
package unnamed

class ShowMessagesUpdate(
    private val members: List<*>,
    private val selected: String?,
    private val unread: Map<*, *>,
    private val onSelect: ClickAction,
    private val back: ComposableFunction,
    private val changed: Int,
) : mj0 {
    override fun g(composer: Any?, unused: Any?): Any {
        CallScreensKt.showMessages(members, selected, unread, onSelect, back, composer as Composer, changed or 1)
        return Unit
    }
}
