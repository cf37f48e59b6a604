// Plays one voice note at a time (MediaPlayer). toggle starts
// a note (stopping any other, whose row is told it ended) or stops the one playing; true while it plays.
package unnamed

import android.media.MediaPlayer
import java.io.File

object VoicePlayer {
    private var player: MediaPlayer? = null
    private var playingId: String? = null
    private var onEnd: (() -> Unit)? = null

    fun toggle(id: String, file: File, onDone: () -> Unit): Boolean {
        val wasPlaying = playingId == id
        stop()
        if (wasPlaying) return false
        return try {
            val mp = MediaPlayer()
            mp.setDataSource(file.path)
            mp.setOnCompletionListener { if (player === mp) stop() }
            mp.prepare()
            mp.start()
            player = mp
            playingId = id
            onEnd = onDone
            true
        } catch (e: Exception) {
            false
        }
    }

    private fun stop() {
        val ended = onEnd
        player?.runCatching { stop(); release() }
        player = null
        playingId = null
        onEnd = null
        ended?.invoke()
    }
}
