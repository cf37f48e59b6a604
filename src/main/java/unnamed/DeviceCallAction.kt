// The device card's call buttons (CallScreenContent). Mode 1,
// "📹 CALL", rings the device; mode 0, "👥 JOIN", joins the live call another grown-up has with it.
package unnamed

import com.obmeren.ghanghan.GhanGhanApp
import kotlinx.coroutines.launch

class DeviceCallAction(private val app: GhanGhanApp, private val device: Device, private val mode: Byte) : () -> Any? {
    override fun invoke(): Any {
        val calls = app.getCalls()
        if (mode.toInt() == 1) {
            calls.startCall(device.id, device.name)
        } else {
            calls.liveCalls.value[device.id]?.let { joinLiveCall(calls, it.deviceId, it.callId) }
        }
        return Unit
    }
}

/** Joins the live call [callId] on the device [deviceId] (the card's JOIN, the invitation's Join). */
fun joinLiveCall(calls: CallController, deviceId: String, callId: String) {
    calls.scope.launch { JoinCall(calls, deviceId, callId)(this) }
}
