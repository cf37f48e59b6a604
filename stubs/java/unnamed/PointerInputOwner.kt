// Stands in for a Compose pointer-input owner (DelayNotifyContinuation): timeoutHandler is told, through
// onTimeout, when a timeout has run out.
package unnamed

class PointerInputOwner {
    var timeoutHandler: Handler? = null

    fun interface Handler {
        fun onTimeout(event: PointerTimeoutEvent)
    }
}
