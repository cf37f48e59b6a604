// Stands in for a frame-clock awaiter (BroadcastFrameClock's FrameAwaiter): its continuation and frame block.
package unnamed

import kotlinx.coroutines.CancellableContinuation

class AwaitRequest {
    @JvmField var continuation: CancellableContinuation<Any?>? = null
    @JvmField var onFrame: (suspend () -> Unit)? = null
}
