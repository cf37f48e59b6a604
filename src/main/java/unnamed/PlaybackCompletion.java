// When a voice note finishes, the player is released and the done callback runs.
package unnamed;

import android.media.MediaPlayer;
import kotlin.jvm.functions.Function0;

public final class PlaybackCompletion implements MediaPlayer.OnCompletionListener {
    public final MediaPlayer player;
    public final Function0<Object> onDone;

    public PlaybackCompletion(MediaPlayer player, Function0<Object> onDone) {
        this.player = player;
        this.onDone = onDone;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (SharedState.mediaPlayer == player) {
            SharedState.mediaPlayer = null;
        }
        player.release();
        onDone.invoke();
    }
}
