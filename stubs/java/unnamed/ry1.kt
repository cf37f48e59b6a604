// Stands in for Compose's scrolling logic under its obfuscated name (DurationSumContinuation): f the nested
// scroll dispatcher (b before the fling, a after it), a the fling itself (returns the velocity left).
package unnamed

class ry1(val f: Dispatcher, private val fling: suspend (ok2) -> ok2) {
    suspend fun a(available: ok2): ok2 = fling(available)

    interface Dispatcher {
        suspend fun b(available: ok2): ok2

        suspend fun a(consumed: ok2, available: ok2): ok2
    }
}
