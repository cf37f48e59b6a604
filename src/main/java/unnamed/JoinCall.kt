/*
 * Joins a call room through the client's socket and records the outcome in the shared callState.
 * It returns early unless the call is idle or ENDED, otherwise marks the state as connecting and
 * clears the pending invite before sending call:join. A missing socket, no reply, a reply without
 * ok, or no callId ends the call with a reason. On success it stores the RTC config and callId,
 * records every peer's name, creates an offering peer for each one and starts a connect timeout.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import org.json.JSONArray
import org.json.JSONObject

internal class JoinCall(private val client: CallController, private val deviceId: String, private val roomId: String) {

  suspend operator fun invoke(scope: CoroutineScope) {
    val state = client.callState
    // This guards against joining twice: a call that is still CONNECTING or in progress makes this
    // call a no-op.
    if (!state.value.isIdle() && state.value.status != CallStatus.ENDED) {
      return
    }
    client.pendingInvite.value = null
    state.update {
      it.copy(
        status = CallStatus.CONNECTING,
        callId = null,
        roomId = roomId,
        deviceId = deviceId,
        isInCall = true,
        endReason = null,
        isJoining = true,
      )
    }
    client.resetEndedState()
    // The state has already been set to connecting at this point, before any socket is looked up:
    // with no socket, or no reply, the call ends as failed.
    val socket = client.socketClient ?: return client.endCall("failed")
    val response =
      socket.request(
        "call:join",
        JSONObject().put("deviceId", deviceId),
      )
    if (response == null) {
      client.endCall("failed")
      return
    }
    if (!response.optBoolean("ok")) {
      client.endCall(response.optString("error", "failed"))
      return
    }
    val call = response.optJSONObject("call")
    val callId = call?.optString("callId")
    if (callId == null) {
      client.endCall("failed")
      return
    }
    client.rtcConfig = response.optJSONObject("rtc")
    state.update { it.copy(callId = callId) }
    val peers = response.optJSONArray("peers") ?: JSONArray()
    val peerCount = peers.length()
    var i = 0
    // All names are recorded before any peer is created, so each name is already in peerNames when
    // its peer is built below.
    while (i < peerCount) {
      val peer = peers.getJSONObject(i)
      client.peerNames.put(peer.optString("key"), peer.optString("name"))
      i++
    }
    var peerIndex = 0
    while (peerIndex < peerCount) {
      val key = peers.getJSONObject(peerIndex).optString("key")
      val peer = client.createPeer(key, true)
      // A peer whose offer fails is dropped; the remaining peers are still tried.
      val result = runCatching { peer.createOffer(false) }
      if (result.exceptionOrNull() != null) {
        client.removePeer(key)
      }
      peerIndex++
    }
    // The 30000 ms timeout with reason connect_failed starts only after every offer has been
    // attempted.
    client.startTimeout(30000L, "connect_failed")
  }
}
