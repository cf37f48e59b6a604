// Resumes PeerSession.setLocal/setRemote once the engine applied the description, or with its error.
package unnamed

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription

/**
 * Only the set callbacks resume the continuation; the create callbacks are empty because this
 * observer only waits for a description to be applied.
 */
class SdpSetObserver(private val continuation: CancellableContinuation<Unit>) : SdpObserver {
    override fun onSetSuccess() {
        // The isActive check means that a cancelled or already resumed continuation is left alone,
        // so a second or late callback cannot resume it twice.
        if (continuation.isActive) continuation.resume(Unit)
    }

    override fun onSetFailure(error: String?) {
        // The failure reaches the suspended caller as an IllegalStateException whose message
        // begins with "setSdp: ", followed by the engine's text.
        if (continuation.isActive) continuation.resumeWithException(IllegalStateException("setSdp: $error"))
    }

    override fun onCreateSuccess(sdp: SessionDescription?) {}

    override fun onCreateFailure(error: String?) {}
}
