// What the call screen's buttons do to the running call: the
// microphone and camera switched on and off (their tracks enabled), and the audio route chosen in the route
// picker. The picker keeps its pending choice as a [Popcorn] in a state; AudioRouteCoroutine commits
// (PopcornCommit) or discards (PopcornDiscard) it into a [SyncSource], here [RouteSink], which applies it.
package unnamed

import kotlinx.coroutines.flow.update

/** The route picker's pending choice. */
data class Popcorn(val device: AudioDevice)

/** What the call screen's pickers send on. */
sealed interface UiEvent

data class PopcornCommit(val popcorn: Popcorn) : UiEvent

data class PopcornDiscard(val popcorn: Popcorn) : UiEvent

fun interface SyncSource {
    suspend fun emit(event: UiEvent)
}

/** Applies a committed route to the call; a discarded one changes nothing. */
class RouteSink(private val calls: CallController) : SyncSource {
    override suspend fun emit(event: UiEvent) {
        if (event is PopcornCommit) calls.selectRoute(event.popcorn.device)
    }
}

fun CallController.selectRoute(device: AudioDevice) {
    if (!audioRouter.enabled) return
    audioRouter.select(device)
    callState.update { it.copy(speakerOn = device == AudioDevice.SPEAKER) }
}

fun CallController.setMic(on: Boolean) {
    mediaSession?.audioTrack?.setEnabled(on)
    callState.update { it.copy(micOn = on) }
}

fun CallController.setVideo(on: Boolean) {
    mediaSession?.videoTrack?.setEnabled(on)
    callState.update { it.copy(videoOn = on) }
}
