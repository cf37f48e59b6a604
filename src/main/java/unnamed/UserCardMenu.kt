// renderUserCard's dropdown menu (renderUserCard has no caller):
// "👥 Ask to the call" invites the grown-up to the call running here (CallController.invitePeer).
package unnamed

import androidx.compose.runtime.MutableState
import com.obmeren.ghanghan.GhanGhanApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UserCardMenu(
    private val user: UserSession,
    private val scope: CoroutineScope,
    private val app: GhanGhanApp,
    private val menuOpen: MutableState<Boolean>,
    private val invited: MutableState<Boolean>,
    @Suppress("unused") private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(columnScope: Any?, composer: Any?, changed: Any?): Any {
        partTextButton(composer as Composer, "👥 Ask to the call") {
            menuOpen.value = false
            scope.launch { if (app.getCalls().invitePeer(user.userId())) invited.value = true }
        }
        return Unit
    }
}
