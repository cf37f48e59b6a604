// PeerSession's engine observer: ICE candidates go out through the
// session's signalling, connection states to its observer, the other side's video track to its
// sessionListener.
package unnamed

import org.json.JSONObject
import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.RtpReceiver
import org.webrtc.VideoTrack

/**
 * Passes engine callbacks to PeerSession's members. Only candidates, connection state and added
 * tracks are acted on.
 */
class PeerObserver(private val session: PeerSession) : PeerConnection.Observer {
    override fun onIceCandidate(candidate: IceCandidate) {
        // Candidates gathered after the session has closed are dropped, not signalled.
        if (session.closed) return
        // The JSON uses the field names of the browser's RTCIceCandidate.
        val c = JSONObject().put("candidate", candidate.sdp).put("sdpMid", candidate.sdpMid).put("sdpMLineIndex", candidate.sdpMLineIndex)
        session.signaling(JSONObject().put("type", "ice").put("candidate", c))
    }

    override fun onConnectionChange(newState: PeerConnection.PeerConnectionState) = session.observer(newState)

    /**
     * Only video tracks get past the as? cast and reach sessionListener. The engine plays remote
     * audio tracks by itself.
     */
    override fun onAddTrack(receiver: RtpReceiver, mediaStreams: Array<out MediaStream>) {
        (receiver.track() as? VideoTrack)?.let(session.sessionListener)
    }

    /**
     * The remaining callbacks do nothing. Connection progress is followed through
     * onConnectionChange alone.
     */
    override fun onSignalingChange(newState: PeerConnection.SignalingState) {}
    override fun onIceConnectionChange(newState: PeerConnection.IceConnectionState) {}
    override fun onIceConnectionReceivingChange(receiving: Boolean) {}
    override fun onIceGatheringChange(newState: PeerConnection.IceGatheringState) {}
    override fun onIceCandidatesRemoved(candidates: Array<out IceCandidate>) {}
    override fun onAddStream(stream: MediaStream) {}
    override fun onRemoveStream(stream: MediaStream) {}
    override fun onDataChannel(dataChannel: DataChannel) {}
    override fun onRenegotiationNeeded() {}
}
