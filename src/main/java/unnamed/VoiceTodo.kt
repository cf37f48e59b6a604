// Own app code (missing from the first commit), smallest form for the voice to-do (notes/jobs.md J24), which
// resendCountdown and FamilyActionsCoroutine.addVoiceTask call: the recorder's state and stop(), a counter
// the screen reads, handing a finished recording on, and adding the task (POST /api/tasks).
package unnamed

import android.media.MediaRecorder
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import com.obmeren.ghanghan.GhanGhanApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import org.json.JSONObject
import java.io.File

/** A recording in progress: [source] writes into [file] since [startedAt]; [stop] ends it and hands back
 * the bytes and their length, or null when nothing was recorded. */
class Recorder(private val file: File) {
    var source: MediaRecorder? = null
    var startedAt = 0L

    fun stop(): Pair<ByteArray, Int>? {
        val recorder = source ?: return null
        source = null
        try { recorder.stop() } catch (_: RuntimeException) { } finally { recorder.release() }
        val bytes = if (file.exists()) file.readBytes() else return null
        return if (bytes.isEmpty()) null else bytes to bytes.size
    }
}

/** An Int the screen reads as state (the recorder's seconds). */
class IntCell {
    private val state = mutableIntStateOf(0)
    fun get(): Int = state.intValue
    fun set(value: Int) { state.intValue = value }
}

/** Uploads a finished recording as task media, then runs [then]; [busy] is set meanwhile. */
internal suspend fun submitRecording(
    bytes: ByteArray, length: Int, then: suspend CoroutineScope.() -> Unit, app: GhanGhanApp,
    busy: MutableState<Boolean>,
) {
    busy.value = true
    try {
        app.getApi().upload("/api/media?purpose=task", length, bytes, "audio/mp4")
        coroutineScope { then() }
    } finally {
        busy.value = false
    }
}

/** Adds the task [body] ({mediaId, text?}) for [deviceId]: a parent names the device, a child device adds
 * its own; the typed text is cleared once it is added. */
internal suspend fun addTask(
    app: GhanGhanApp, body: JSONObject, deviceId: String, signedIn: MutableValue<Boolean>,
    textInput: MutableValue<String>, saving: MutableValue<Boolean>, errorState: MutableValue<String?>,
) {
    saving.value = true
    try {
        if (signedIn.value) app.getApi().sendRequest("POST", "/api/tasks", body.put("deviceId", deviceId))
        else app.getApi().sendDeviceRequest("POST", "/api/tasks", body)
        textInput.value = ""
    } catch (e: ApiException) {
        errorState.value = "To-do not added (${e.errorCode})."
    } finally {
        saving.value = false
    }
}
