// Stands in for Play services' TaskExecutors: MAIN_THREAD runs on the main looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public final class TaskExecutors {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    public static final Executor MAIN_THREAD = MAIN::post;

    private TaskExecutors() {
    }
}
