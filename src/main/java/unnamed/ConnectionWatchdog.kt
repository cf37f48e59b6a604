/*
 * Gives a call about 19 seconds to reach CONNECTED, and tries one ICE restart after 4 seconds when
 * this side is the parent. If the connection still is not connected, it emits a hangup and ends
 * the call with connection_failed.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import org.json.JSONObject
import org.webrtc.PeerConnection

class ConnectionWatchdog(private val call: CallController, private val callId: String) {
    suspend operator fun invoke(scope: CoroutineScope) {
        delay(4000)
        // Try an ICE restart before giving up on the connection
        if (call.role == "parent") {
            runCatching {
                call.hostPeer?.peerConnection?.restartIce()
                call.hostPeer?.createOffer(true)
            }
        }
        delay(15000)
        if (!scope.isActive) return
        // Stops if a different call has become current in the meantime.
        if (call.callState.value.callId != callId) return
        val state = call.hostPeer?.peerConnection?.connectionState()
        if (state == PeerConnection.PeerConnectionState.CONNECTED) return
        call.socketClient?.emit("call:hangup", JSONObject().put("callId", callId))
        call.endCall("connection_failed")
    }
}
