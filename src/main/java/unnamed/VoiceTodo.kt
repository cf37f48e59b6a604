// What the to-do screen's voice to-do and add use (resendCountdown and FamilyActionsCoroutine.addVoiceTask
// call them): the recorder, a counter the screen
// reads, handing a finished recording on, and adding the task (POST /api/tasks).
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import com.obmeren.ghanghan.GhanGhanApp
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import org.json.JSONObject

/** The to-do's voice recorder: [source] (the microphone, as the chat records) runs since [startedAt]; [stop]
 * ends it and hands back the bytes and their length, or null when nothing was recorded. */
class Recorder(private val context: Context) {
    var source: VoiceRecorder? = null
    var startedAt = 0L

    /** False when the microphone cannot record (no RECORD_AUDIO permission). */
    fun start(): Boolean {
        val microphone = VoiceRecorder(context)
        if (!microphone.start()) return false
        source = microphone
        startedAt = System.currentTimeMillis()
        return true
    }

    fun stop(): Pair<ByteArray, Int>? {
        val file = source?.stop() ?: return null
        source = null
        val bytes = file.readBytes()
        file.delete()
        return if (bytes.isEmpty()) null else bytes to bytes.size
    }

    fun cancel() {
        source?.cancel()
        source = null
    }
}

/** An Int the screen reads as state (the recorder's seconds). */
class IntCell {
    private val state = mutableIntStateOf(0)
    fun get(): Int = state.intValue
    fun set(value: Int) { state.intValue = value }
}

/** A finished recording (bytes, length), in the coroutine context of the sender submitRecording runs. */
class VoiceClip(val recording: Pair<ByteArray, Int>) : AbstractCoroutineContextElement(VoiceClip) {
    companion object Key : CoroutineContext.Key<VoiceClip>
}

/** Hands a finished recording to [send] (the screen's FamilyActionsCoroutine.addVoiceTask, which uploads it
 * and adds the to-do) as its context's [VoiceClip]; [busy] is set meanwhile. */
internal suspend fun submitRecording(
    bytes: ByteArray, length: Int, send: suspend CoroutineScope.() -> Unit, @Suppress("UNUSED_PARAMETER") app: GhanGhanApp,
    busy: MutableState<Boolean>,
) {
    busy.value = true
    try {
        withContext(VoiceClip(bytes to length), send)
    } finally {
        busy.value = false
    }
}

/** Adds the task [body] ({text?, mediaId?}) for [deviceId]: a parent names the device ("" = all its family's
 * devices), a child device adds its own; the typed text is cleared once it is added. */
internal suspend fun addTask(
    app: GhanGhanApp, body: JSONObject, deviceId: String, signedIn: MutableValue<Boolean>,
    textInput: MutableValue<String>, saving: MutableValue<Boolean>, errorState: MutableValue<String?>,
) {
    saving.value = true
    try {
        if (signedIn.value) app.getApi().sendRequest("POST", "/api/tasks", body.put("deviceId", deviceId))
        else app.getApi().sendDeviceRequest("POST", "/api/tasks", body)
        textInput.value = ""
        errorState.value = null
    } catch (e: ApiException) {
        errorState.value = "To-do not added (${e.errorCode})."
    } finally {
        saving.value = false
    }
}
