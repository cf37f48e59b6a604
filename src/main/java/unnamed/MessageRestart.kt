// A restart lambda of ChatScreens.kt (endRestartGroup()?.block):
// recomposes showMessage.
package unnamed

class MessageRestart(
    private val text: String,
    private val onClick: Callback0?,
    private val changed: Int,
    private val defaults: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, unused: Any?): Any {
        // Recomposes showMessage with the captured text, onClick and defaults; changed or 1 sets
        // the lowest bit, and the runtime's own argument goes unused.
        showMessage(text, onClick, composer as Composer, changed or 1, defaults)
        return Unit
    }
}
