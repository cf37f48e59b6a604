/*
 * Pairs a device by posting the code and platform to the pair endpoint and passing the returned
 * session to onPaired. An ApiException shows a message chosen by its error code and clears the
 * entered code. Busy is reset whether the call succeeds or fails.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.obmeren.ghanghan.GhanGhanApp
import org.json.JSONObject

suspend fun pairDevice(
    app: GhanGhanApp,
    code: String,
    tablet: Boolean,
    onPaired: (JSONObject) -> Unit,
    errorText: MutableState<String>,
    codeText: MutableState<String>,
    busy: MutableState<Boolean>
) {
    try {
        val body = JSONObject().put("code", code).put("platform", if (tablet) "tablet" else "phone")
        val deviceSession = app.api.executeRequest("POST", "/api/device/pair", body) as JSONObject
        onPaired(deviceSession)
    } catch (e: ApiException) {
        errorText.value = when (e.errorCode) {
            "INVALID_CODE" -> "That code didn't work. Make a new one on the parent's phone."
            else -> "Could not connect (${e.errorCode})."
        }
        codeText.value = ""
    } finally {
        busy.value = false
    }
}
