// renderChatScreen's message loader (ChatScreens.kt names it
// DeviceTask, the name of the to-do item): the parent's chat with the device.
package unnamed

import com.obmeren.ghanghan.GhanGhanApp

@Suppress("unused")
class MessageLoadTask(
    private val app: GhanGhanApp,
    private val device: Device,
    private val completion: Any?,
    private val kind: Int,
) : suspend () -> List<ChatMessage> {
    override suspend fun invoke(): List<ChatMessage> = ChatMessages.load(app, "deviceId", device.id)
}
