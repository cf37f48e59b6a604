// showMessages' message loader (kind 4): the device's chat with
// the grown-up [userId], a hand-lowered suspend function of no arguments (ClickAction: invoke(continuation)).
package unnamed

import com.obmeren.ghanghan.GhanGhanApp

@Suppress("unused")
class ReplyAction(private val app: GhanGhanApp, private val userId: String, private val completion: Any?, private val kind: Byte) :
    ClickAction {
    override fun invoke(continuation: Any?): Any? = runLowered(continuation) { ChatMessages.load(app, "userId", userId) }
}
