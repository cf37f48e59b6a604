// A restart lambda of ChatScreens.kt (endRestartGroup()?.block):
// recomposes renderChatScreen.
package unnamed

class ChatRestart(
    private val chatId: Device,
    private val userName: String,
    private val onBack: Callback0,
    private val changed: Int,
    @Suppress("unused") private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, unused: Any?): Any {
        // Calls renderChatScreen again with the device, user name and back callback it captured,
        // passing the caller's changed bits with the lowest bit set.
        renderChatScreen(chatId, userName, onBack, composer as Composer, changed or 1)
        return Unit
    }
}
