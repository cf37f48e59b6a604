// Own app code (missing from the first commit), in the smallest form that builds: renderChatScreen's voice-note loader;
// the chat issue finishes it.
package unnamed

import android.content.Context

@Suppress("unused")
class ContextTask(private val context: Context, private val completion: Any?, private val kind: Int) :
    suspend (Any?) -> Any? {
    override suspend fun invoke(message: Any?): Any? = null
}
