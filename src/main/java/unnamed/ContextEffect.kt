// showMessages' voice-note loader (kind 0), as renderChatScreen's
// ContextTask, hand-lowered (SuspendFunction2: invoke(message, continuation)).
package unnamed

import android.content.Context

@Suppress("unused")
class ContextEffect(private val context: Context, private val completion: Any?, private val kind: Byte) : SuspendFunction2 {
    override fun invoke(message: Any?, continuation: Any?): Any? =
        runLowered(continuation) { ContextTask(context, null, 1).invoke(message) }
}
