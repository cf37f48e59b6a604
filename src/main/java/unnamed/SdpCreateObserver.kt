// Resumes PeerSession.createSdp with the description the engine created, or its error.
package unnamed

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription

/**
 * Only the create callbacks resume the continuation; the two set callbacks are empty because this
 * observer is used for creating a description.
 */
class SdpCreateObserver(private val continuation: CancellableContinuation<SessionDescription>) : SdpObserver {
    override fun onCreateSuccess(sdp: SessionDescription) {
        // The isActive check leaves a cancelled or already resumed continuation alone, so a late
        // or repeated callback does not resume it again.
        if (continuation.isActive) continuation.resume(sdp)
    }

    override fun onCreateFailure(error: String?) {
        // The engine's error text is wrapped with the prefix "createSdp: "; a null error appears
        // as the word null.
        if (continuation.isActive) continuation.resumeWithException(IllegalStateException("createSdp: $error"))
    }

    override fun onSetSuccess() {}

    override fun onSetFailure(error: String?) {}
}
