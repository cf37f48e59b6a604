// showMessages' incoming-message source (kind 1): the chat with the
// grown-up [userId] as the app's socket brings it (invoke(app) gives the flow).
package unnamed

import com.obmeren.ghanghan.GhanGhanApp

@Suppress("unused")
class CopyAction(private val userId: String, private val kind: Byte) : ClickAction {
    override fun invoke(app: Any?): Any? = ChatMessages.incoming(app as GhanGhanApp, "userId", userId)
}
