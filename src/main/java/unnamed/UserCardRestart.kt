// A restart lambda of ChatScreens.kt (endRestartGroup()?.block):
// recomposes renderUserCard.
package unnamed

class UserCardRestart(
    private val user: UserSession,
    private val isOnline: Boolean,
    private val changed: Int,
    @Suppress("unused") private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, unused: Any?): Any {
        renderUserCard(user, isOnline, composer as Composer, changed or 1)
        return Unit
    }
}
