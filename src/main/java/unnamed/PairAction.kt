// renderChatScreen's incoming-message source (kind 22): the
// device's chat messages as the app's socket brings them.
package unnamed

import com.obmeren.ghanghan.GhanGhanApp

@Suppress("unused")
class PairAction(private val device: Device, private val userName: String, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(app: Any?): Any? = ChatMessages.incoming(app as GhanGhanApp, "deviceId", device.id)
}
