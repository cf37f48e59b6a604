// ChatBubbles.kt's functions under the names the Java and
// hand-lowered files call them (ChatBubbles.upsertMessage, formatDateLabel, formatTime, renderVoiceNote).
package unnamed

import androidx.compose.runtime.MutableState
import java.io.File

object ChatBubbles {
    /** Puts [message] into the list: in place of the one with its id, else at the end. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun upsertMessage(messages: MutableState<*>?, message: ChatMessage) {
        val state = messages as MutableState<List<ChatMessage>?>
        val list = state.value.orEmpty()
        state.value = if (list.none { it.id == message.id }) list + message else list.map { if (it.id == message.id) message else it }
    }

    @JvmStatic
    fun formatDateLabel(iso: String): String = dayLabel(iso)

    @JvmStatic
    fun formatTime(iso: String): String = unnamed.formatTime(iso)

    /** A voice note's row; [loader] is a hand-lowered suspend function giving the file. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun renderVoiceNote(id: String, mine: Boolean, largeText: Boolean, loader: (Any?) -> Any?, composer: Any?, changed: Int) =
        VoiceRow(id, mine, largeText) { callLowered(loader) as File? }
}
