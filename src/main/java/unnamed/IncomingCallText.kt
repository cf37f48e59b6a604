// Own app code (missing from the first commit), in the smallest form that builds: the call invitation dialog's title
// (kind 0) and text (kind 1); the realtime/home issue finishes it.
package unnamed

@Suppress("unused")
class IncomingCallText(private val invite: IncomingCall, private val kind: Int) : mj0 {
    override fun g(composer: Any?, changed: Any?): Any = Unit
}
