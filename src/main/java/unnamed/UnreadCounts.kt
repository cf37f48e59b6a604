// The home's unread chat counts by device id (AppTask kind 9,
// shown as "💬 Chat (N)" on the device cards): the server's counts first, then one more for every message a
// device sends while its chat is not open. Opening a chat clears its count (DeviceChatAction).
package unnamed

import androidx.compose.runtime.MutableState
import com.obmeren.ghanghan.GhanGhanApp
import org.json.JSONArray
import org.json.JSONObject

suspend fun countUnread(app: GhanGhanApp, unread: MutableMap<String, Any?>, panel: MutableState<Pair<String, Device>?>) {
    try {
        val devices = app.api().request("GET", "/api/devices", null) as JSONArray
        for (i in 0 until devices.length()) {
            val device = devices.getJSONObject(i)
            if (device.optInt("unread") > 0) unread[device.getString("id")] = device.optInt("unread")
        }
    } catch (e: ApiException) {
        // offline: counting starts from nothing
    }
    app.getCalls().eventChannel.collect { event ->
        val message = event.payload as? JSONObject
        if (event.name != "chat:message" || message == null || message.optString("from") != "device") return@collect
        val deviceId = message.optString("deviceId")
        val open = panel.value
        if (open?.first == "chat" && open.second.id == deviceId) return@collect
        unread[deviceId] = ((unread[deviceId] as Int?) ?: 0) + 1
    }
}
