// showPairingFlow's start (keyed on the phase). In phase "boot":
// without a device credential the device goes to pairing ("pair"); with one it loads its {device, family}
// (GET /api/device/me) and shows the home ("home"). A refused credential (revoked, unknown) is forgotten and
// the device pairs again; without a connection it tries again.
package unnamed

import androidx.compose.runtime.MutableState
import com.obmeren.ghanghan.GhanGhanApp
import kotlinx.coroutines.delay
import org.json.JSONObject

class BootSequence(
    private val app: GhanGhanApp,
    private val phase: MutableState<String>,
    private val state: MutableState<JSONObject?>,
    @Suppress("unused") private val completion: Any?,
) : SuspendFunction2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? = runLowered(continuation) { boot() }

    private suspend fun boot() {
        if (phase.value != "boot") return
        val api = app.api()
        while (api.deviceToken() != null) {
            try {
                state.value = api.sendDeviceRequest("GET", "/api/device/me", null) as JSONObject
                phase.value = "home"
                return
            } catch (e: ApiException) {
                if (e.code == 401) api.saveDeviceToken(null) else delay(ReconnectTask.RETRY_MS)
            }
        }
        phase.value = "pair"
    }
}
