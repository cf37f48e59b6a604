// Stands in for Compose's ScrollingLogic (DurationSumContinuation): f the nested scroll dispatcher (b before
// the fling, a after it), a the fling itself (returns the velocity left).
package unnamed

class ScrollingLogic(val f: Dispatcher, private val fling: suspend (Velocity) -> Velocity) {
    suspend fun a(available: Velocity): Velocity = fling(available)

    interface Dispatcher {
        suspend fun b(available: Velocity): Velocity

        suspend fun a(consumed: Velocity, available: Velocity): Velocity
    }
}
