// Stands in for Compose's frame clock as CoroutineStateMachine (kind 0) finds it in its coroutine context (the
// runtime's MonotonicFrameClock): awaitFrame runs the callback with the next frame's time; without a clock in
// the context, after one 60 Hz frame.
package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.delay

class FrameClock(private val clock: MonotonicFrameClock?) {
    suspend fun awaitFrame(callback: (Long) -> Unit) {
        if (clock != null) clock.withFrameNanos(callback) else { delay(16); callback(System.nanoTime()) }
    }
}

fun frameClock(context: CoroutineContext) = FrameClock(context[MonotonicFrameClock])
