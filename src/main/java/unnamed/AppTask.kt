// Kind 8 sends a chat message to the device (renderChatScreen);
// kind 9 is the home's start effect over devices, unread counts ("selection") and panel: it counts unread
// chat messages (countUnread).
package unnamed

import androidx.compose.runtime.MutableState
import com.obmeren.ghanghan.GhanGhanApp
import org.json.JSONObject

@Suppress("unused", "UNCHECKED_CAST")
class AppTask(private val app: GhanGhanApp, private val values: List<Any?>, private val kind: Int) :
    suspend (Any?) -> Any? {
    constructor(app: GhanGhanApp, device: Device, completion: Any?, kind: Int) : this(app, listOf(device), kind)

    constructor(app: GhanGhanApp, devices: Any?, selection: Any?, panel: Any?, completion: Any?, kind: Int) :
        this(app, listOf(devices, selection, panel), kind)

    override suspend fun invoke(arg: Any?): Any? = when (kind) {
        8 -> ChatMessages.send(app, "deviceId", (values[0] as Device).id, arg as JSONObject)
        9 -> countUnread(app, values[1] as MutableMap<String, Any?>, values[2] as MutableState<Pair<String, Device>?>)
        else -> null
    }
}
