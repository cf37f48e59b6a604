// Own app code (missing from the first commit), in the smallest form that builds: the chat screen's parts as
// ChatScreens.kt calls them (the header and the conversation of ChatBubbles.kt's TopBar and ChatThread); the
// chat issue joins them to ChatBubbles.kt.
package unnamed

object ChatViews {
    @JvmStatic
    fun topBar(title: String, onBack: Callback0, avatar: Any?, composer: ComposerImpl, changed: Int, defaults: Int) {
        partTextButton(composer, "\u2190 $title") { onBack.invoke() }
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun conversation(
        peerName: String, showDayChips: Boolean, largeText: Boolean, load: ChatHandler, send: Callback2,
        incoming: ChatHandler, loadVoice: Callback2, chatKey: Any?, composer: ComposerImpl, changed: Int,
    ) {
    }
}
