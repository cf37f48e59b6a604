// The to-do screens. The child opens its list
// from "✅ To-do" (CallScreensKt → TaskSummary), a parent a device's list from the card's "✅ To-do"
// (renderSignedInContent, panel "todo" → TaskScreen). Rows are TaskListContent; the list reloads on the socket's
// tasks:changed (DeviceEventHandler type 3 → fetchTasks).
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obmeren.ghanghan.GhanGhanApp
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

object TodoScreens {
    /** The child device's own list: its to-dos and the family's "all" ones. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun TaskSummary(back: Function0<*>, composer: Any?, changed: Int) =
        TaskList("", "\u2705 To-do", false) { back() }

    /** A parent's list for [device]; a new to-do goes to it, or to all devices. */
    @JvmStatic
    fun TaskScreen(device: Device, back: () -> Any?) =
        TaskList(device.id, "\u2705 To-do \u00b7 " + device.name, true) { back() }

    /** The round done toggle at the start of a row: a faint tick, white on green once done. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun DoneMark(done: Boolean, size: Int, onClick: () -> Any?, composer: Any?, changed: Int) = Box(
        Modifier.size(size.dp).clip(CircleShape).background(Color(if (done) 0xFF22C55E else 0xFFE2E8F0))
            .clickable { onClick() },
    ) {
        Text("\u2713", color = Color(if (done) 0xFFFFFFFF else 0xFF94A3B8), fontSize = 20.sp, fontWeight = FontWeight.Bold)
    }

    /** Loads the list into [state]: a parent's for [deviceId], the child device's own for "". A failed load
     *  keeps what is shown. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchTasks(app: GhanGhanApp, deviceId: String, state: MutableState<*>) {
        val query = if (deviceId.isEmpty()) "" else "?deviceId=" + URLEncoder.encode(deviceId, "UTF-8")
        try {
            val list = TaskItem.listOf(tasksRequest(app, deviceId, "GET", "/api/tasks$query") as JSONArray)
            (state as MutableState<Any?>).value = list
        } catch (e: ApiException) {
            // offline or refused: the list stays as it is
        }
    }
}

/** The child device reloads its list (GhanGhanTaskCoroutine.markTaskDone after a failure). */
suspend fun fetchDeviceTasks(app: GhanGhanApp, ui: MutableState<*>) = TodoScreens.fetchTasks(app, "", ui)

/** A to-do request: a parent's (signed in) when [deviceId] names a device, the child device's own for "". */
internal suspend fun tasksRequest(app: GhanGhanApp, deviceId: String, method: String, path: String, body: JSONObject? = null) =
    if (deviceId.isEmpty()) app.api.sendDeviceRequest(method, path, body) else app.api.request(method, path, body)

private fun TaskList(deviceId: String, title: String, signedIn: Boolean, back: () -> Unit) {
    val app = GhanGhanApp.instance
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val tasks = remember(deviceId) { SnapshotStates.mutableStateOf<List<TaskItem>?>(null) }
    val draft = remember { SnapshotStates.mutableStateOf("") }
    val forAll = remember { SnapshotStates.mutableStateOf(false) }
    val saving = remember { SnapshotStates.mutableStateOf(false) }
    val error = remember { SnapshotStates.mutableStateOf<String?>(null) }
    val signedInState = remember { SnapshotStates.mutableStateOf(signedIn) }
    val recorder = remember { Recorder(context) }
    val recording = remember { SnapshotStates.mutableStateOf(false) }
    val seconds = remember { IntCell() }
    // A parent's to-do is for this device, or for all of them (deviceId "").
    val target = { if (forAll.value) "" else deviceId }
    val sendVoice: suspend CoroutineScope.() -> Unit = {
        val clip = coroutineContext[VoiceClip]!!.recording
        FamilyActionsCoroutine(app).addVoiceTask(target(), clip, signedInState, draft, scope, saving, error)
    }
    // One minute at most: then the recording is sent by itself.
    LaunchedEffect(recording.value) {
        if (recording.value) resendCountdown(recorder, seconds, recording, scope, sendVoice, app, saving)
    }
    LaunchedEffect(deviceId) {
        // Subscribed before the first load, so no change between the two is missed.
        app.calls.eventChannel.onSubscription { TodoScreens.fetchTasks(app, deviceId, tasks) }
            .collect(DeviceEventHandler(app, deviceId, tasks, 3.toByte()))
    }
    Column(Modifier.fillMaxSize().background(Color(0xFFF8FAFC))) {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(back) { Text("\u2190", fontSize = 22.sp) }
            Text(title, fontSize = 22.sp, fontWeight = FontWeight.Bold)
        }
        val list = tasks.value.orEmpty()
        val row = TaskListContent(list, scope as CoroutineScope, app, deviceId, tasks, context)
        LazyColumn(
            Modifier.weight(1f).fillMaxWidth(),
            contentPadding = PaddingValues(12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            itemsIndexed(list, key = { _, task -> task.id }) { index, _ -> row.invoke(LazyItemScope.INSTANCE, index, Composer.current, 0) }
        }
        if (tasks.value?.isEmpty() == true) Text("Nothing to do \ud83c\udf89", Modifier.padding(16.dp), fontSize = 18.sp)
        error.value?.let { Text(it, Modifier.padding(horizontal = 16.dp), color = Color(0xFFDC2626)) }
        val doneCount = list.count { it.done }
        if (doneCount > 0) {
            Buttons.show(Composer.current, {
                scope.launch {
                    val body = if (deviceId.isEmpty()) null else JSONObject().put("deviceId", deviceId)
                    try {
                        tasksRequest(app, deviceId, "POST", "/api/tasks/clear-done", body)
                    } catch (e: ApiException) {
                        error.value = "Could not clear (${e.errorCode})."
                    }
                }
            }, true, EmptyModifier.INSTANCE, 0L, AppTheme.danger, ClearDoneMessage(doneCount))
        }
        Row(
            Modifier.fillMaxWidth().padding(10.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (recording.value) {
                Text(String.format("\ud83c\udfa4 0:%02d / 1:00", seconds.get()), Modifier.weight(1f), color = Color(0xFFDC2626), fontSize = 18.sp)
                Buttons.show(Composer.current, {
                    recorder.cancel()
                    recording.value = false
                }, true, EmptyModifier.INSTANCE, 0L, AppTheme.text, label("\u2715"))
                Buttons.show(Composer.current, {
                    // The flag goes first, so the countdown cannot send the same recording too.
                    recording.value = false
                    recorder.stop()?.let { (bytes, length) -> scope.launch { submitRecording(bytes, length, sendVoice, app, saving) } }
                }, true, EmptyModifier.INSTANCE, AppTheme.accent, ColorValue.WHITE, label("\u27a4"))
            } else {
                OutlinedTextField(draft.value, { draft.value = it }, Modifier.weight(1f), placeholder = { Text("New to-do") }, maxLines = 1)
                Buttons.show(Composer.current, {
                    if (recorder.start()) recording.value = true else error.value = "Allow the microphone to record a to-do."
                }, !saving.value, EmptyModifier.INSTANCE, 0L, AppTheme.text, label("\ud83c\udfa4"))
                Buttons.show(Composer.current, {
                    scope.launch { addTask(app, JSONObject().put("text", draft.value.trim()), target(), signedInState, draft, saving, error) }
                }, draft.value.isNotBlank() && !saving.value, EmptyModifier.INSTANCE, AppTheme.accent, ColorValue.WHITE, label("Add"))
            }
        }
        if (signedIn) {
            Text(
                (if (forAll.value) "\u2611" else "\u2610") + " For all devices",
                Modifier.padding(horizontal = 16.dp, vertical = 8.dp).clickable { forAll.value = !forAll.value },
            )
        }
    }
}

/** A button's bold label. */
private fun label(text: String): (Any?, Any?, Any?) -> Any? = { _, _, _ -> Text(text, fontWeight = FontWeight.Bold) }
