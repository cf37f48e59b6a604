// Own app code (missing from the first commit): fetchDevices, the device-list reload GhanGhanTaskCoroutine's
// launchPairingRequest calls: GET /api/devices into the state, as renderSignedInContent's loadDevices
// (ChatScreens.kt) does. Until ChatScreens.kt builds it loads by itself; then it becomes
// `loadDevices(app, ui as MutableState<List<Device>?>)`.
package unnamed

import com.obmeren.ghanghan.GhanGhanApp
import org.json.JSONArray

@Suppress("UNCHECKED_CAST")
suspend fun fetchDevices(app: GhanGhanApp, ui: androidx.compose.runtime.MutableState<*>) {
    try {
        val array = app.api.request("GET", "/api/devices", null) as JSONArray
        (ui as androidx.compose.runtime.MutableState<Any?>).value = (0 until array.length()).map {
            val o = array.getJSONObject(it)
            Device(o.getString("id"), o.getString("deviceName"), o.optString("platform", "pc"), o.optString("avatarId").ifEmpty { null })
        }
    } catch (e: ApiException) {
        // the list stays as it is
    }
}
