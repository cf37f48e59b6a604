// Own app code (missing from the first commit), in the smallest form that builds: renderChatScreen's message loader
// (ChatScreens.kt names it DeviceTask, the name of the to-do item; notes/aliases.md 3.2); the chat issue
// finishes it.
package unnamed

import com.obmeren.ghanghan.GhanGhanApp

@Suppress("unused")
class MessageLoadTask(
    private val app: GhanGhanApp,
    private val device: Device,
    private val completion: Any?,
    private val kind: Int,
) : suspend () -> List<Any> {
    override suspend fun invoke(): List<Any> = emptyList()
}
