// The app's side of chat attachments as ChatBubbles.kt names it
// (app.saveAttachment, app.fetchAttachment, app.repository().media.attachmentByMessage), handing on to the
// call controller's PeerFileTransfer, and the download of media kept on the server.
// An attachment whose holder is offline shows as waiting; when the holder comes online and answers the
// remembered request (media:have), the file is fetched and [ChatMedia.arrivals] counts it, so the chat
// views compose their thread afresh and the bubble finds the file.
package unnamed

import androidx.compose.runtime.mutableIntStateOf
import com.obmeren.ghanghan.GhanGhanApp
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request

object ChatMedia {
    val arrivals = mutableIntStateOf(0)
    private val waiting = ConcurrentHashMap<String, CompletableDeferred<String?>>()

    /** Waits (once per message) for the holder's media:have, then fetches the file and counts an arrival. */
    fun awaitHolder(sync: PeerFileTransfer, message: ChatMessage, attachment: Attachment) {
        val have = waiting.getOrPut(message.id) {
            CompletableDeferred<String?>().also { have ->
                sync.scope.launch {
                    have.await()
                    waiting.remove(message.id)
                    runCatching { sync.fetchFile(message.id, attachment) }.onSuccess { arrivals.intValue++ }
                }
            }
        }
        sync.haveWaiters[message.id] = have
    }
}

fun GhanGhanApp.repository(): CallController = getCalls()

val CallController.media: PeerFileTransfer get() = attachmentSync

val PeerFileTransfer.attachmentByMessage get() = fileNames

fun GhanGhanApp.saveAttachment(attachment: Attachment, bytes: ByteArray) = getCalls().attachmentSync.saveFile(attachment, bytes)

/** The attachment's file, fetched phone-to-device when not here; null while its holder is offline. */
suspend fun GhanGhanApp.fetchAttachment(message: ChatMessage, attachment: Attachment): File? {
    val sync = getCalls().attachmentSync
    return try {
        sync.fetchFile(message.id, attachment)
    } catch (e: IllegalStateException) {
        if (e.message != "OFFLINE") throw e
        ChatMedia.awaitHolder(sync, message, attachment)
        null
    }
}

/** Media [id] from the server (GET /api/media/{id}) kept in [dir]; a kept copy is used unless [refresh]. */
suspend fun downloadMedia(id: String, refresh: Boolean, dir: File): File {
    val file = File(dir, "media-" + id.replace(Regex("[^A-Za-z0-9_-]"), ""))
    if (!refresh && file.length() > 0) return file
    val api = GhanGhanApp.instance.api()
    val token = api.mediaToken()
    val request = Request.Builder().url("${api.origin}/api/media/$id")
        .apply { if (token != null) header("Authorization", "Bearer $token") }.build()
    withContext(Dispatchers.IO) {
        api.httpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw ApiException(response.code, "HTTP_${response.code}")
            file.writeBytes(response.body!!.bytes())
        }
    }
    return file
}
