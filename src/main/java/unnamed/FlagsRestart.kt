// A restart lambda of ChatScreens.kt (endRestartGroup()?.block):
// recomposes renderNewPasswordScreen (kind 10).
package unnamed

class FlagsRestart(private val changed: Int, @Suppress("unused") private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, unused: Any?): Any {
        renderNewPasswordScreen(changed or 1, composer as Composer)
        return Unit
    }
}
