// showPairingFlow's live updates (once): the socket's events
// go to DeviceEventHandler, which merges device:settings into the device and family:update into the family,
// and on device:revoked closes the connection and starts again (BootSequence then sends it to pairing).
package unnamed

import androidx.compose.runtime.MutableState
import com.obmeren.ghanghan.GhanGhanApp
import org.json.JSONObject

class SaveSettingsTask(
    private val app: GhanGhanApp,
    private val state: MutableState<JSONObject?>,
    private val phase: MutableState<String>,
    @Suppress("unused") private val completion: Any?,
    @Suppress("unused") private val kind: Byte,
) : SuspendFunction2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        runLowered(continuation) { app.getCalls().eventChannel.collect(DeviceEventHandler(app, state, phase)) }
}
