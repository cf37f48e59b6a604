// Auto-answer on a child device. A parent sets the delay per device
// (setAutoAnswer: PATCH /api/devices/{id} {autoAnswerSec}); the server hands it to the device in `device:settings`
// (on every change, and when the device connects); the device keeps it and answers a ring by itself after that
// many seconds unless the ring was answered, declined or ended first. 0 is off. A ring whose notification was
// answered before the ring reached the app (MainActivity keeps its id in notifiedCallId) is answered at once.
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

private const val AUTO_ANSWER = "autoAnswerSec"

/** `device:settings` on a child device: keeps its auto-answer delay. */
fun CallController.keepSettings(payload: JSONObject?) {
    if (role != "child" || payload == null || !payload.has(AUTO_ANSWER)) return
    app.getSharedPreferences("gg", 0).edit().putInt(AUTO_ANSWER, payload.optInt(AUTO_ANSWER)).apply()
}

/** After `call:incoming` / `room:ring` for [callId]: answers it when its notification's ANSWER came first, or by
 *  itself when the delay is set. */
fun CallController.autoAnswer(callId: String) {
    // Answered from the call notification (MainActivity's ANSWER) before the ring reached the app.
    if (notifiedCallId == callId) {
        notifiedCallId = null
        acceptCall()
        return
    }
    if (role != "child") return
    val seconds = app.getSharedPreferences("gg", 0).getInt(AUTO_ANSWER, 0)
    if (seconds <= 0) return
    scope.launch {
        delay(seconds * 1000L)
        val s = callState.value
        if (s.status == CallStatus.INCOMING && s.callId == callId) acceptCall()
    }
}
