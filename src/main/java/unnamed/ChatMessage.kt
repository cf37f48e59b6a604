// One chat message as the server sends it (GET/POST
// /api/messages, socket chat:message): kind "text", "photo" or "voice"; voice is the media id of a voice note
// stored on the server rather than sent phone-to-device.
package unnamed

data class ChatMessage(
    val id: String,
    val kind: String,
    val text: String,
    val attachment: Attachment?,
    val senderName: String,
    val createdAt: String,
    val voice: String?,
    val deviceId: String,
    val userId: String,
    val from: String,
)
