/*
 * A coroutine context element whose awaitFrame suspends a block until a frame or a lock lets it
 * run, in one of three modes picked by the constructor used. Mode 0 uses a Choreographer, mode 1
 * an HttpRequest queue, and mode 2 a LockState gate in front of another element. Each mode
 * registers a cancellation handler that undoes its own registration.
 */
package unnamed

import android.view.Choreographer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

class FrameLockElement private constructor(
    private val mType: Int,
    private val mFrameCallback: Any,
    private val choreographer: Any
) : CoroutineContext.Element {
    /**
     * Mode 0: mFrameCallback holds the Choreographer and the choreographer field holds the
     * dispatcher state.
     */
    constructor(choreographer: Choreographer, frameDispatcherState: FrameDispatcherState) : this(
        0,
        choreographer,
        frameDispatcherState
    )

    constructor(holder: MainDispatcherHolder) : this(
        1,
        holder,
        HttpRequest(0)
    )

    constructor(frameLockElement: FrameLockElement) : this(2, frameLockElement, LockState())

    override val key: CoroutineContext.Key<*>
        get() = ElementKeys.Key

    override operator fun plus(context: CoroutineContext): CoroutineContext = ElementHelper.plus(this, context)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = ElementHelper.minusKey(this, key)

    /**
     * The element is its own single-entry context, so folding applies the operation exactly once.
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(initial, this)

    override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
        ElementHelper.get(this, key)


    suspend fun awaitFrame(block: suspend () -> Unit): Any? = when (mType) {
        0 -> {
            val frameCallback = choreographer as FrameDispatcherState
            suspendCancellableCoroutine<Any?> { cont ->
                val frameRequest = FrameCallbackRequest(cont, this@FrameLockElement, block)
                // When the dispatcher state drives this same Choreographer, requests share its one
                // callback. The callback is posted only while scheduled is false, so several
                // requests queued before a frame lead to a single post.
                if (frameCallback.choreographer == mFrameCallback) {
                    // Same choreographer as the dispatcher: queue the request on its own frame callback
                    synchronized(frameCallback.lock) {
                        frameCallback.queue.add(frameRequest)
                        if (!frameCallback.scheduled) {
                            frameCallback.scheduled = true
                            frameCallback.choreographer.postFrameCallback(frameCallback.callback)
                        }
                    }
                    // Cancellation takes the request back out of the queue, under the same lock
                    // used to add it.
                    cont.invokeOnCancellation {
                        synchronized(frameCallback.lock) { frameCallback.queue.remove(frameRequest) }
                    }
                } else {
                    (mFrameCallback as Choreographer).postFrameCallback(frameRequest)
                    cont.invokeOnCancellation {
                        (mFrameCallback as Choreographer).removeFrameCallback(frameRequest)
                    }
                }
            }
        }

        // Mode 1 hands the continuation and block to the HttpRequest queue along with the holder;
        // cancelling the coroutine cancels the returned deferred.
        1 -> suspendCancellableCoroutine<Any?> { cont ->
            val request = AwaitRequest()
            request.continuation = cont
            request.onFrame = block
            val deferred = (choreographer as HttpRequest).enqueue(
                request,
                mFrameCallback as MainDispatcherHolder
            )
            cont.invokeOnCancellation { deferred.cancel() }
        }

        else -> {
            // Wait until the lock is available, then delegate to the wrapped element
            val lockState = (choreographer as LockState)
            val available = synchronized(lockState.monitor) {
                lockState.available
            }

            if (!available) {
                // This branch runs only when the flag read under the monitor was false. The
                // continuation stays in waiters until something resumes it, and cancellation
                // removes it.
                suspendCancellableCoroutine<Unit> { cont ->
                    synchronized(lockState.monitor) {
                        lockState.waiters.add(cont)
                    }
                    cont.invokeOnCancellation {
                        synchronized(lockState.monitor) { lockState.waiters.remove(cont) }
                    }
                }
            }
            // Whether or not it waited, mode 2 ends by delegating to the wrapped element's own
            // frame wait.
            val frameLockElement = mFrameCallback as FrameLockElement
            frameLockElement.awaitFrame(block)
        }
    }

}
