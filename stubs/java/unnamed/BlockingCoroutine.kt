// Stands in for kotlinx.coroutines' BlockingCoroutine as CallScreensKt.runBlocking drives it: runs the block in
// its context (with the thread's event loop as dispatcher) and keeps its state: Incomplete.RUNNING until it ends,
// then the value or CompletedExceptionally; the end wakes the waiting thread.
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.startCoroutine
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

class BlockingCoroutine(
    override val context: CoroutineContext,
    private val thread: Thread,
    @JvmField val eventLoop: EventLoop?,
) : Continuation<Any?> {
    @Volatile private var state: Any? = Incomplete.RUNNING

    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun start(start: CoroutineStart, receiver: Any?, block: Function2<Any?, Any?, Any?>) =
        (block as suspend Any?.() -> Any?).startCoroutine(receiver, this)

    override fun resumeWith(result: Result<Any?>) {
        state = result.fold({ it }, { CompletedExceptionally(it) })
        LockSupport.unpark(thread)
    }

    fun state(): Any? = state

    fun cancelCoroutine(cause: Throwable) = context[Job]?.cancel(CancellationException(cause.message)) ?: Unit
}
