package unnamed

import kotlinx.coroutines.delay

class DelayNotifyContinuation(
    private val delayMillis: Long,
    private val owner: PointerInputOwner
) {
    suspend operator fun invoke() {
        // Wait in two steps: all but the last 8 ms, then the last 8 ms.
        delay(delayMillis - 8L)
        delay(8L)
        owner.timeoutHandler?.onTimeout(PointerTimeoutEvent(PointerTimeout(delayMillis)))
    }
}
