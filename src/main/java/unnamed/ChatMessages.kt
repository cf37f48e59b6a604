// Chat messages from the server's JSON, and the chat's requests:
// a parent's chat with a device is keyed "deviceId" (the parent's sign-in), a device's chat with a grown-up
// "userId" (the device's credential); GET /api/messages lists it, POST sends, socket chat:message brings new ones.
package unnamed

import com.obmeren.ghanghan.GhanGhanApp
import java.net.URLEncoder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import org.json.JSONArray
import org.json.JSONObject

object ChatMessages {
    @JvmStatic
    fun fromJson(json: JSONObject): ChatMessage = ChatMessage(
        json.getString("id"),
        json.optString("kind", "text"),
        json.optString("text"),
        json.optJSONObject("attachment")?.let { Attachment.fromJson(it) },
        json.optString("senderName"),
        json.optString("createdAt"),
        json.optString("voice").ifEmpty { null },
        json.optString("deviceId"),
        json.optString("userId"),
        json.optString("from"),
    )

    suspend fun load(app: GhanGhanApp, key: String, id: String): List<ChatMessage> {
        val list = request(app, key, "GET", "/api/messages?$key=" + URLEncoder.encode(id, "UTF-8"), null) as JSONArray
        return (0 until list.length()).map { fromJson(list.getJSONObject(it)) }
    }

    suspend fun send(app: GhanGhanApp, key: String, id: String, body: JSONObject): ChatMessage =
        fromJson(request(app, key, "POST", "/api/messages", body.put(key, id)) as JSONObject)

    fun incoming(app: GhanGhanApp, key: String, id: String): Flow<ChatMessage> = app.getCalls().eventChannel
        .filter { it.name == "chat:message" }
        .mapNotNull { event -> (event.payload as? JSONObject)?.let { fromJson(it) } }
        .filter { (if (key == "deviceId") it.deviceId else it.userId) == id }

    private suspend fun request(app: GhanGhanApp, key: String, method: String, path: String, body: JSONObject?): Any? =
        if (key == "userId") app.api().sendDeviceRequest(method, path, body) else app.api().sendRequest(method, path, body)
}
