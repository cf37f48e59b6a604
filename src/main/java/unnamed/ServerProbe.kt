// renderMainScreen's reachability check. Each time the status
// is "loading" (the start, the retry button) it asks the server (GET /api/health) and sets "online" when the
// server answers at all, "offline" when it cannot be reached.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import com.obmeren.ghanghan.GhanGhanApp
import kotlinx.coroutines.CoroutineScope

class ServerProbe(
    private val app: GhanGhanApp,
    private val status: MutableState<String>,
    @Suppress("unused") private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { status.value }.collect {
            if (it == "loading") status.value = if (reachable(app)) "online" else "offline"
        }
    }

    companion object {
        /** True when the server answers, whatever it answers; false when no connection can be made. */
        suspend fun reachable(app: GhanGhanApp): Boolean = try {
            app.api().executeRequest("GET", "/api/health")
            true
        } catch (e: ApiException) {
            e.code != 0
        }
    }
}
