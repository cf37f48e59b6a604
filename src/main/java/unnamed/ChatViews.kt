// The chat screen's parts as ChatScreens.kt calls them, handing on
// to ChatBubbles.kt's TopBar and ChatThread (the avatar a composable lambda; the thread's loaders hand-lowered
// or Kotlin suspend functions, called alike). The thread is composed afresh when a waited-for attachment has
// arrived (ChatMedia.arrivals), so its bubble loads the file now here.
package unnamed

import java.io.File
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject

object ChatViews {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun topBar(title: String, onBack: (() -> Any?)?, avatar: Any?, composer: Any?, changed: Int, defaults: Int) {
        val face = avatar?.let { content -> { ComposableLambdaImpl.call(content, null, Composer.current, 0); Unit } }
        TopBar(title, { onBack?.invoke() }, face)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun conversation(
        peerName: String, showDayChips: Boolean, largeText: Boolean, load: Any, send: Any, incoming: Any,
        loadVoice: Any, chatKey: Any?, composer: Any?, changed: Int,
    ) {
        val c = composer as Composer
        c.startGroup(THREAD, ChatMedia.arrivals.intValue)
        ChatThread(
            peerName, showDayChips, largeText,
            { callLowered(load) as List<ChatMessage> },
            { body: JSONObject -> callLowered(send, body) as ChatMessage },
            { app -> (incoming as (Any?) -> Any?).invoke(app) as Flow<ChatMessage> },
            { message: ChatMessage -> callLowered(loadVoice, message) as File? },
            chatKey,
        )
        c.endGroup()
    }

    private const val THREAD = 0x43686174
}
