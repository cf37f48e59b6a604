// Stands in for AndroidUiDispatcher's frame state as FrameLockElement uses it: the choreographer, the queue
// of frame requests (guarded by lock) and whether a frame is scheduled; the frame callback runs the queue.
package unnamed

import android.view.Choreographer

class FrameDispatcherState(@JvmField val choreographer: Choreographer) {
    @JvmField val lock = Any()
    @JvmField val queue: MutableList<FrameCallbackRequest> = mutableListOf()
    @JvmField var scheduled = false
    @JvmField val callback = Choreographer.FrameCallback { frameTimeNanos ->
        val due = synchronized(lock) {
            scheduled = false
            queue.toList().also { queue.clear() }
        }
        due.forEach { it.doFrame(frameTimeNanos) }
    }
}
