/*
 * Two suspend actions handle a picked photo. One prepares it on the default dispatcher and sends
 * it as a JPEG attachment. The other reads its bytes and uploads them on the IO dispatcher, then
 * passes the returned string to a callback. A null result from the preparing step is turned into
 * an exception, so it takes the same path as any other failure. That path logs or writes an error
 * message instead of rethrowing, and a finally block resets state whether the work succeeded or
 * not.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.compose.runtime.MutableState
import com.obmeren.ghanghan.GhanGhanApp
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SendPhotoContinuation(
    private val context: Context,
    private val uri: Uri,
    private val owner: (String, String) -> Unit,
    private val app: GhanGhanApp,
    private val sending: MutableState<Any?>,
    private val errorMessage: MutableState<Any?>,
    private val stateA: MutableState<Any?>,
    private val stateB: MutableState<Any?>
) {
    suspend operator fun invoke() {
        try {
            // Decode off the main thread.
            val prepared = withContext(Dispatchers.Default) {
                decodeForSend(context, uri)
            } ?: throw IllegalStateException()
            sendAttachment(owner, app, sending, "photo", prepared.bytes, { prepared }, "image/jpeg")
        } catch (e: Exception) {
            Log.w("GhanGhan", "photo send failed", e)
            errorMessage.value = "Photo not sent — try again."
        } finally {
            // This runs on both success and failure. The file held in stateB is deleted before
            // that state is nulled, because clearing it first would lose the only reference to the
            // file.
            stateA.value = false
            (stateB.value as File?)?.delete()
            stateB.value = null
        }
    }
}

class SavePhotoContinuation(
    private val onSaved: (String) -> Unit,
    private val app: GhanGhanApp,
    private val targetId: String,
    private val context: Context,
    private val uri: Uri,
    private val errorMessage: MutableState<Any?>,
    private val saving: MutableState<Any?>
) {
    suspend operator fun invoke() {
        try {
            // Read the photo off the main thread.
            val bytes = withContext(Dispatchers.Default) {
                readPhotoBytes(context, uri)
            } ?: throw IllegalStateException()
            val client = app.api()
            val saved = withContext(Dispatchers.IO) {
                client.uploadImage(targetId, 0, bytes, "image/jpeg")
            }
            // This is reached only after the upload returns, so onSaved never sees a failed
            // upload.
            onSaved(saved)
        } catch (e: Exception) {
            errorMessage.value = "Could not save the photo — try another one."
        } finally {
            saving.value = false
        }
    }
}
