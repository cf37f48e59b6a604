// The app-wide shared state: the one voice-note MediaPlayer, and kotlin's null-safe equals.
package unnamed;

import android.media.MediaPlayer;

public final class SharedState {
    public static MediaPlayer mediaPlayer;

    private SharedState() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
