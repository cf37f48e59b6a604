// What the child's home does with the realtime events while it
// shows (ActionSuspendLambda kind 2 collects CallController.eventChannel into it): a chat message from a
// grown-up counts as unread for them (the home's "💬 Messages (N)") unless their chat is open.
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class FamilyLeaveTask(
    @Suppress("unused") private val scope: CoroutineScope,
    private val unread: Session,
    @Suppress("unused") private val context: Context,
    private val panel: MutableState<*>?,
    private val openChat: MutableState<*>?,
) : FlowCollector<EventMessage> {
    override suspend fun emit(value: EventMessage) {
        val message = value.payload as? JSONObject ?: return
        if (value.name != "chat:message" || message.optString("from") != "user") return
        val userId = message.optString("userId")
        if (panel?.value == "chat" && openChat?.value == userId) return
        unread[userId] = ((unread[userId] as? Int) ?: 0) + 1
    }
}
