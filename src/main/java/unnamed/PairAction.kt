// Own app code (missing from the first commit), in the smallest form that builds: renderChatScreen's incoming-message
// source; the chat issue finishes it.
package unnamed

@Suppress("unused")
class PairAction(private val device: Device, private val userName: String, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(app: Any?): Any? = kotlinx.coroutines.flow.emptyFlow<Any>()
}
