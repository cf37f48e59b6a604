// The call controller's state (CallController.callState holds it). Java callers read its fields.
package unnamed

import org.webrtc.MediaStreamTrack

data class CallState(
    @JvmField val status: CallStatus = CallStatus.OFFLINE,
    @JvmField val callId: String? = null,
    @JvmField val callerName: String = "",
    @JvmField val deviceId: String? = null,
    @JvmField val outgoing: Boolean = false,
    @JvmField val endReason: String? = null,
    @JvmField val isRoom: Boolean = false,
    @JvmField val participants: List<Participant> = emptyList(),
    /** The other side's video track (1:1 calls); mesh peers carry theirs in [participants]. */
    @JvmField val remoteStream: MediaStreamTrack? = null,
    /** This side's camera track. */
    @JvmField val localStream: MediaStreamTrack? = null,
    @JvmField val minimized: Boolean = false,
    @JvmField val micOn: Boolean = true,
    @JvmField val speakerOn: Boolean = true,
    @JvmField val videoOn: Boolean = true,
    /** The socket is connected. */
    @JvmField val connected: Boolean = false,
    @JvmField val roomId: String? = null,
    @JvmField val isInCall: Boolean = false,
    @JvmField val isJoining: Boolean = false,
) {
    /** No call: idle with the socket up or down. A new call may start only from here (or ENDED). */
    fun isIdle() = status == CallStatus.ONLINE || status == CallStatus.OFFLINE

    /** Answered and negotiating: the connect timeout, not a ringing timeout, governs the call. */
    fun isInProgress() = status == CallStatus.ACCEPTING || status == CallStatus.CONNECTING
}
