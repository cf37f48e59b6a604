// Stands in for a Compose pointer-input owner under its obfuscated name (DelayNotifyContinuation): i is the
// handler told, through f, when a timeout has run out.
package unnamed

class t82 {
    var i: Handler? = null

    fun interface Handler {
        fun f(event: yt1)
    }
}
