// One mesh peer of a group call (CallController.createPeer adds them).
package unnamed

import org.webrtc.MediaStreamTrack

data class Participant(
    @JvmField val key: String,
    @JvmField val name: String,
    /** The peer's video track once its connection delivers one. */
    @JvmField val track: MediaStreamTrack?,
    @JvmField val connected: Boolean,
)
