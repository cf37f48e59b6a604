package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Turns the pending [Popcorn] into its follow-up event, hands that event to
 * [call] when there is one, then clears the pending value.
 */
class AudioRouteCoroutine(
    private val showAudioRoutePicker: MutableState<Popcorn?>,
    private val commitsToNative: Boolean,
    private val call: SyncSource?,
) {
    suspend fun run(scope: CoroutineScope) {
        // Nothing pending means no event is sent and nothing is cleared.
        val active = showAudioRoutePicker.value ?: return

        val route: UiEvent = if (commitsToNative) PopcornCommit(active) else PopcornDiscard(active)

        call?.emit(route)

        // Cleared even when [call] is null, so the event is then dropped.
        showAudioRoutePicker.value = null
    }
}
