// While renderMainScreen shows "No connection to the server.",
// asks the server again every few seconds and moves on to the sign-in flow once it answers.
package unnamed

import androidx.compose.runtime.MutableState
import com.obmeren.ghanghan.GhanGhanApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ReconnectTask(
    private val app: GhanGhanApp,
    private val status: MutableState<String>,
    @Suppress("unused") private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (status.value == "offline") {
            delay(RETRY_MS)
            if (ServerProbe.reachable(app)) status.value = "online"
        }
    }

    companion object {
        const val RETRY_MS = 5_000L
    }
}
