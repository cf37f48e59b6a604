// showMessages' send (kind 3): a message from the device to the
// grown-up [userId], a hand-lowered suspend function of the body (SuspendFunction2: invoke(body, continuation)).
package unnamed

import com.obmeren.ghanghan.GhanGhanApp
import org.json.JSONObject

@Suppress("unused")
class MessageTask(private val app: GhanGhanApp, private val userId: String, private val completion: Any?, private val kind: Byte) :
    SuspendFunction2 {
    override fun invoke(body: Any?, continuation: Any?): Any? =
        runLowered(continuation) { ChatMessages.send(app, "userId", userId, body as JSONObject) }
}
