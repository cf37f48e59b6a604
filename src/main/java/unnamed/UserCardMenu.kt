// Own app code (missing from the first commit), in the smallest form that builds: renderUserCard's dropdown menu content;
// the home issue finishes it.
package unnamed

import com.obmeren.ghanghan.GhanGhanApp
import kotlinx.coroutines.CoroutineScope

@Suppress("unused")
class UserCardMenu(
    private val user: UserSession,
    private val scope: CoroutineScope,
    private val app: GhanGhanApp,
    private val menuOpen: MutableState<Boolean>,
    private val selected: MutableState<Boolean>,
    private val kind: Int,
) : nj0 {
    override fun e(columnScope: Any?, composer: Any?, changed: Any?): Any = Unit
}
