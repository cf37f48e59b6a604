// Own app code (missing from the first commit), in the smallest form that builds: the group-call chooser's card
// content (renderSessionList); the realtime/home issue finishes it.
package unnamed

import com.obmeren.ghanghan.GhanGhanApp
import kotlinx.coroutines.CoroutineScope

@Suppress("unused")
class SessionListContent(
    private val chosen: List<ContactEntry>,
    private val scope: CoroutineScope,
    private val app: GhanGhanApp,
    private val all: List<ContactEntry>,
    private val picked: SnapshotStateMap<String, Boolean>,
    private val connection: State<*>,
    private val input: MutableState<String>,
) : nj0 {
    override fun e(columnScope: Any?, composer: Any?, changed: Any?): Any = Unit
}
