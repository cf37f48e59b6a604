// Stands in for Play services' TaskExecutors.MAIN_THREAD under its obfuscated name (aa2.a): runs on the main looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class aa2 {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    public static final dw1 a = MAIN::post;

    private aa2() {
    }
}
