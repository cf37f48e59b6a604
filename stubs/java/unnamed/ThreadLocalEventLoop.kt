// Stands in for kotlinx.coroutines' ThreadLocalEventLoop as CallScreensKt.runBlocking calls it: each thread's
// event loop (eventLoop() makes it on first use; threadLocal holds it).
package unnamed

import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

object ThreadLocalEventLoop {
    @JvmField val threadLocal = ThreadLocal<EventLoop>()

    @JvmStatic
    fun eventLoop(): EventLoop = threadLocal.get() ?: QueueLoop(Thread.currentThread()).also { threadLocal.set(it) }

    /** Dispatches to a queue that its thread drains; a dispatch from elsewhere wakes the parked thread. */
    class QueueLoop(private val thread: Thread) : CoroutineDispatcher(), EventLoop {
        private val queue = ConcurrentLinkedQueue<Runnable>()

        override fun dispatch(context: CoroutineContext, block: Runnable) {
            queue.add(block)
            LockSupport.unpark(thread)
        }

        override fun processNextEvent(): Long {
            queue.poll()?.run()
            return if (queue.isEmpty()) Long.MAX_VALUE else 0L
        }
    }
}
