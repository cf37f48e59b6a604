// Stands in for Compose material's sheet state (an anchored position) as ActionSuspendLambda and
// ExpandToDetentCoroutine name it: the current position as state; snapTo moves there at once (no frames here).
package unnamed

import androidx.compose.runtime.mutableStateOf

class MessageSource(initial: Any? = null) {
    val state = mutableStateOf(initial)

    suspend fun snapTo(target: Any?) {
        state.value = target
    }
}
