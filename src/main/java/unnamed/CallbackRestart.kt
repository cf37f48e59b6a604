// A restart lambda of ChatScreens.kt (endRestartGroup()?.block):
// recomposes the function that took one callback, by kind (7, 8, 13 renderSignedInContent; 9, 10, 11
// renderAuthStep; 12 renderMainScreen) with the caller's changed bits.
package unnamed

class CallbackRestart(private val callback: Callback0, private val changed: Int, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, unused: Any?): Any {
        val c = composer as Composer
        when (kind) {
            9, 10, 11 -> renderAuthStep(callback, c, changed or 1)
            12 -> renderMainScreen(callback, c, changed or 1)
            else -> renderSignedInContent(callback, c, changed or 1)
        }
        return Unit
    }
}
