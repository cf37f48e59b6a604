// A restart lambda of ChatScreens.kt (endRestartGroup()?.block):
// recomposes renderSessionList.
package unnamed

class SessionListRestart(
    private val sessions: List<Device>,
    private val pendingMap: Map<String, Boolean>,
    private val changed: Int,
    @Suppress("unused") private val kind: Int,
) : (Any?, Any?) -> Any? {
    /**
     * Composes renderSessionList again with the same sessions and pending map; the lowest bit of
     * the stored changed flags is set before the call.
     */
    override fun invoke(composer: Any?, unused: Any?): Any {
        renderSessionList(sessions, pendingMap, composer as Composer, changed or 1)
        return Unit
    }
}
