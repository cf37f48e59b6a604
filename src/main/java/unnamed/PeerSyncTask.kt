// renderSignedInContent's effect over the live calls and the
// connection (it runs again when either changes): a call invitation is dropped once its call is over or this
// grown-up is on it already (joined here or on another phone).
package unnamed

import androidx.compose.runtime.State
import com.obmeren.ghanghan.GhanGhanApp
import kotlinx.coroutines.CoroutineScope

class PeerSyncTask(
    private val app: GhanGhanApp,
    private val peers: State<*>,
    @Suppress("unused") private val connection: State<*>,
    private val session: State<*>,
    @Suppress("unused") private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val invite = app.getCalls().pendingInvite.value ?: return
        val live = (peers.value as Map<*, *>)[invite.deviceId] as MemberInfo?
        val me = (session.value as UserSession?)?.userId()
        if (live == null || live.callId != invite.callId || me in live.userIds) {
            app.getCalls().pendingInvite.value = null
        }
    }
}
