// A restart lambda of ChatScreens.kt (endRestartGroup()?.block):
// recomposes renderCard.
package unnamed

class ScreenRestart(
    private val title: String,
    private val subtitle: String,
    private val content: (Any?, Any?) -> Any?,
    private val changed: Int,
    @Suppress("unused") private val kind: Int,
) : (Any?, Any?) -> Any? {
    /**
     * Composes renderCard again with the captured title, subtitle and content; the stored changed
     * flags get their lowest bit set before the call.
     */
    override fun invoke(composer: Any?, unused: Any?): Any {
        renderCard(title, subtitle, content, composer as Composer, changed or 1)
        return Unit
    }
}
