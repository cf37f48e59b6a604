// Own app code (missing from the first commit), in the smallest form that builds: renderSignedInContent's effect over
// the connected peers, the connection and the session; the realtime/home issue finishes it.
package unnamed

import com.obmeren.ghanghan.GhanGhanApp
import kotlinx.coroutines.CoroutineScope

@Suppress("unused")
class PeerSyncTask(
    private val app: GhanGhanApp,
    private val peers: State<*>,
    private val connection: State<*>,
    private val session: State<*>,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}
