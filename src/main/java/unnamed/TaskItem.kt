// One to-do as GET /api/tasks lists it.
// TaskListContent reads its fields from Java; GhanGhanTaskCoroutine.markTaskDone names it DeviceTask.
package unnamed

import org.json.JSONArray
import org.json.JSONObject

/** [scope] is the device the to-do is for, null when it is for all; [addedAt] is ISO ("" when unknown). */
class TaskItem(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val done: Boolean,
    @JvmField val addedAt: String,
    @JvmField val scope: String?,
    @JvmField val voiceNoteId: String?,
) {
    companion object {
        fun fromJson(o: JSONObject) = TaskItem(
            o.getString("id"), o.optString("title").ifEmpty { o.optString("text") }, o.optBoolean("done"),
            o.optString("addedAt"), o.optString("scope").takeUnless { o.isNull("scope") || it.isEmpty() },
            o.optString("voiceNoteId").takeUnless { o.isNull("voiceNoteId") || it.isEmpty() },
        )

        fun listOf(array: JSONArray) = (0 until array.length()).map { fromJson(array.getJSONObject(it)) }
    }
}

typealias DeviceTask = TaskItem
