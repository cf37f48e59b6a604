// The child's messages screen's parts as CallScreensKt calls them
// (header and chat panel): the chat's TopBar and thread (ChatViews) under other names.
package unnamed

object MessagePanels {
    @JvmStatic
    fun header(title: String, onBack: (() -> Any?)?, avatar: Any?, composer: Any?, changed: Int, defaults: Int) =
        ChatViews.topBar(title, onBack, avatar, composer, changed, defaults)

    @JvmStatic
    fun chatPanel(
        peerName: String, showDayChips: Boolean, largeText: Boolean, load: Any, send: Any, incoming: Any,
        loadVoice: Any, chatKey: Any?, composer: Any?, changed: Int,
    ) = ChatViews.conversation(peerName, showDayChips, largeText, load, send, incoming, loadVoice, chatKey, composer, changed)
}
