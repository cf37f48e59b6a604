package unnamed

import kotlinx.coroutines.delay
import org.json.JSONObject

/**
 * After [timeoutMs], hangs up and ends the call if it is still the same call
 * and has neither connected, gone in progress nor ended.
 */
class HangupIfStuckCoroutine(
    private val timeoutMs: Long,
    private val callManager: CallController,
    private val callId: String?,
    private val hangupReason: String,
) {
    suspend fun run() {
        val manager = callManager
        // Only the holder is captured; its value is read after the delay, so the checks see the
        // state at timeout.
        val state = manager.callState
        delay(timeoutMs)
        if (
            state.value.callId == callId &&
            state.value.status != CallStatus.CONNECTED &&
            !state.value.isInProgress() &&
            state.value.status != CallStatus.ENDED
        ) {
            // Without an id no hangup event is sent, but the call is still ended locally.
            if (callId != null) {
                manager.socketClient?.emit("call:hangup", JSONObject().put("callId", callId))
            }
            manager.endCall(hangupReason)
        }
    }
}
