// The photo send SendPhotoContinuation names (the older of the
// two chat designs; nothing reaches it: the chat sends photos through ChatBubbles.kt). The
// photo is kept on this phone as the chat keeps an attachment, then owner gets its kind and attachment id.
package unnamed

import androidx.compose.runtime.MutableState
import com.obmeren.ghanghan.GhanGhanApp
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun sendAttachment(
    owner: (String, String) -> Unit,
    app: GhanGhanApp,
    @Suppress("UNUSED_PARAMETER") messages: MutableState<Any?>,
    kind: String,
    bytes: ByteArray,
    describe: () -> EncodedPhoto,
    mime: String,
) {
    val photo = describe()
    val attachment = Attachment(UUID.randomUUID().toString(), mime, bytes.size, null, photo.width, photo.height)
    withContext(Dispatchers.IO) { app.saveAttachment(attachment, bytes) }
    owner(kind, attachment.id)
}
