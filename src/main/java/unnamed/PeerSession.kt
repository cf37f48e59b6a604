/*
 * Wraps one WebRTC peer connection and turns its callback-based SDP steps into suspend calls.
 * Offers, answers and ICE candidates are exchanged as JSON through the signaling callback. The
 * initiator adds local tracks at construction and sends offers. The other side adds its tracks on
 * the first offer it receives and replies with an answer. Candidates that arrive before a remote
 * description are queued and added once an offer or answer has been applied. After close, incoming
 * signals are ignored.
 */
package unnamed

import org.json.JSONObject
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.MediaStreamTrack
import org.webrtc.PeerConnection
import org.webrtc.SessionDescription
import kotlinx.coroutines.suspendCancellableCoroutine

class PeerSession(
    config: JSONObject?,
    val initiator: Boolean,
    val localMedia: LocalMedia?,
    val signaling: (JSONObject) -> Unit,
    val observer: (PeerConnection.PeerConnectionState) -> Unit,
    val sessionListener: (MediaStreamTrack) -> Unit,
) {
    val peerConnection: PeerConnection
    var closed = false
    /**
     * Keeps the local audio and video tracks from being added twice, once at construction and
     * again on an offer.
     */
    var tracksAdded = false
    val pendingCandidates = mutableListOf<IceCandidate>()

    init {
        val currentFactory = PeerFactoryHolder.factory
        val adapter = PeerObserver(this)
        // Throws IllegalStateException when the factory returns null.
        peerConnection = currentFactory.createPeerConnection(PeerFactoryHolder.rtcConfig(config), adapter) ?: error("PeerConnection")
        if (initiator && localMedia != null) {
            peerConnection.addTrack(localMedia.audioTrack, MediaIds.streamId("gg"))
            peerConnection.addTrack(localMedia.videoTrack, MediaIds.streamId("gg"))
            tracksAdded = true
        }
    }
    fun close() {
        closed = true
        // runCatching keeps close from throwing if the native close fails.
        runCatching { peerConnection.close() }
    }

    suspend fun createOffer(iceRestart: Boolean) {
        val constraints = MediaConstraints().apply {
            if (iceRestart) mandatory.add(MediaConstraints.KeyValuePair("IceRestart", "true"))
        }
        val sdp = createSdp(true, constraints)
        setLocal(sdp)
        // The offer is sent only after setLocal resumes, so the peer never receives an SDP that
        // this side has not applied.
        signaling(JSONObject().put("type", "offer").put("sdp", sdp.description))
    }

    /**
     * SdpCreateObserver holds the continuation, so the call suspends until the observer resumes
     * it.
     */
    suspend fun createSdp(offer: Boolean, constraints: MediaConstraints): SessionDescription = suspendCancellableCoroutine { continuation ->
        val observer = SdpCreateObserver(continuation)
        if (offer) peerConnection.createOffer(observer, constraints) else peerConnection.createAnswer(observer, constraints)
    }

    suspend fun setLocal(description: SessionDescription): Unit = suspendCancellableCoroutine { continuation ->
        peerConnection.setLocalDescription(SdpSetObserver(continuation), description)
    }

    suspend fun setRemote(description: SessionDescription): Unit = suspendCancellableCoroutine { continuation ->
        peerConnection.setRemoteDescription(SdpSetObserver(continuation), description)
    }

    suspend fun handleSignal(data: JSONObject) {
        if (closed) return
        // A missing type falls through to the else branch, which drops the signal.
        when (data.optString("type") ?: return) {
            "offer" -> if (!initiator) {
                setRemote(SessionDescription(SessionDescription.Type.OFFER, data.getString("sdp")))
                if (!tracksAdded && localMedia != null) {
                    peerConnection.addTrack(localMedia.audioTrack, MediaIds.streamId("gg"))
                    peerConnection.addTrack(localMedia.videoTrack, MediaIds.streamId("gg"))
                    tracksAdded = true
                }
                val sdp = createSdp(false, MediaConstraints())
                setLocal(sdp)
                signaling(JSONObject().put("type", "answer").put("sdp", sdp.description))
            } else return
            "answer" -> if (initiator && peerConnection.signalingState() == PeerConnection.SignalingState.HAVE_LOCAL_OFFER) {
                setRemote(SessionDescription(SessionDescription.Type.ANSWER, data.getString("sdp")))
            } else return
            "ice" -> {
                val candidateData = data.optJSONObject("candidate") ?: return
                val sdp = candidateData.optString("candidate")
                if (sdp.isEmpty()) return
                // A missing sdpMid defaults to "0", and a missing sdpMLineIndex defaults to 0.
                val candidate = IceCandidate(candidateData.optString("sdpMid", "0"), candidateData.optInt("sdpMLineIndex", 0), sdp)
                // Candidates that arrive before the remote description are queued
                if (peerConnection.remoteDescription == null) {
                    pendingCandidates.add(candidate)
                    return
                }
                peerConnection.addIceCandidate(candidate)
                return
            }
            else -> return
        }
        // This line is reached only after an offer or answer has been applied, so queued
        // candidates now have a remote description.
        flushPendingCandidates()
    }

    private fun flushPendingCandidates() {
        // Candidates are added in arrival order, then the queue is cleared so none is added twice.
        pendingCandidates.forEach { candidate: IceCandidate -> peerConnection.addIceCandidate(candidate) }
        pendingCandidates.clear()
    }
}
