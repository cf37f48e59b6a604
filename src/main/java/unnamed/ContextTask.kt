// renderChatScreen's voice-note loader (kind 1): a voice note kept
// on the server, downloaded into the cache (null for a message without one).
package unnamed

import android.content.Context

@Suppress("unused")
class ContextTask(private val context: Context, private val completion: Any?, private val kind: Int) :
    suspend (Any?) -> Any? {
    override suspend fun invoke(message: Any?): Any? =
        (message as ChatMessage).voice?.let { downloadMedia(it, false, context.cacheDir) }
}
