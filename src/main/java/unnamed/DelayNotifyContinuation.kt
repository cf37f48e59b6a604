package unnamed

import kotlinx.coroutines.delay

class DelayNotifyContinuation(
    private val delayMillis: Long,
    private val owner: t82
) {
    suspend operator fun invoke() {
        // Wait in two steps: all but the last 8 ms, then the last 8 ms.
        delay(delayMillis - 8L)
        delay(8L)
        owner.i?.f(yt1(um1(delayMillis)))
    }
}
