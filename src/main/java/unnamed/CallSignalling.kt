// Two call steps, called from CallController.startCall and acceptCall: telling the server that a 1:1 call
// starts (`call:start`, answered with the call id and rtc config `call:accepted` is matched against) and that
// an incoming call or room ring is answered (`call:accept` / `room:join`, answered with the rtc config and,
// for a room, the peers to send offers to).
// A started call still unanswered after RING_TIMEOUT_MS is hung up (HangupIfStuckCoroutine).
package unnamed

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONObject

/** A parent calls a device ({deviceId}), a device calls a grown-up ({userId}). */
suspend fun CallController.requestStart(target: String) {
    val ack = socketClient?.request("call:start", JSONObject().put(if (role == "child") "userId" else "deviceId", target))
    val ringing = callState.value.status == CallStatus.RINGING && callState.value.callId == null
    if (ack == null || !ack.optBoolean("ok")) {
        if (ringing) endCall(ack?.optString("error", "failed") ?: "failed")
        return
    }
    val callId = ack.getString("callId")
    // Hung up while the request ran: the new call is hung up on the server too.
    if (!ringing) {
        socketClient?.emit("call:hangup", JSONObject().put("callId", callId))
        return
    }
    rtcConfig = ack.optJSONObject("rtc")
    callState.update { it.copy(callId = callId) }
    // Unanswered after the ring time (the server's is as long): hung up as missed.
    scope.launch { HangupIfStuckCoroutine(RING_TIMEOUT_MS, this@requestStart, callId, "missed").run() }
}

const val RING_TIMEOUT_MS = 45_000L

/** After acceptCall: the server is told, then the host link (1:1, the grown-up offers) or one offer a room member. */
suspend fun CallController.answer() {
    val s = callState.value
    val id = s.callId ?: return
    val ack = if (s.isRoom) socketClient?.request("room:join", JSONObject().put("roomId", id))
    else socketClient?.request("call:accept", JSONObject().put("callId", id))
    if (callState.value.callId != id || callState.value.status != CallStatus.ACCEPTING) return
    if (ack == null || !ack.optBoolean("ok")) {
        endCall(ack?.optString("error", "failed") ?: "failed")
        return
    }
    rtcConfig = ack.optJSONObject("rtc")
    callState.update { it.copy(status = CallStatus.CONNECTING) }
    if (!s.isRoom) {
        startHostPeer(role == "parent")
        if (role == "parent" && runCatching { hostPeer?.createOffer(false) }.isFailure) endCall("negotiation_failed")
        return
    }
    val peers = ack.optJSONArray("peers")
    val keys = (0 until (peers?.length() ?: 0)).map { peers!!.getJSONObject(it) }
    for (peer in keys) peerNames[peer.optString("key")] = peer.optString("name")
    for (peer in keys) {
        val key = peer.optString("key")
        if (runCatching { createPeer(key, true).createOffer(false) }.isFailure) removePeer(key)
    }
}
