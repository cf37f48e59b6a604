// Stands in for a withFrameNanos request on a choreographer: resumes its continuation with the frame time.
package unnamed

import android.view.Choreographer
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class FrameCallbackRequest(
    @JvmField val continuation: CancellableContinuation<Any?>,
    @JvmField val element: FrameLockElement,
    @JvmField val block: suspend () -> Unit,
) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        continuation.resume(frameTimeNanos)
    }
}
