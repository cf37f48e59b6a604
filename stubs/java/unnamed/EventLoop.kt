// Stands in for the coroutine scope a pointer-delta handler runs in (compile-only: nothing reaches it), and for
// kotlinx.coroutines' EventLoop as CallScreensKt.runBlocking drives it (ThreadLocalEventLoop makes one a thread):
// a context element that runs the coroutines dispatched to it when its thread asks (processNextEvent).
package unnamed

import kotlin.coroutines.CoroutineContext

interface EventLoop : CoroutineContext {
    fun incrementUseCount(unconfined: Boolean) {}

    fun decrementUseCount(unconfined: Boolean) {}

    /** Runs one queued task; returns how long the thread may park before the next (0: more are waiting). */
    fun processNextEvent(): Long = Long.MAX_VALUE

    companion object {
        const val USE_COUNT_STEP = 1
    }
}
