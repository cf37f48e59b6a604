// Stands in for a main-thread Handler (coroutines' / core's main handler): posts to its looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler extends Handler {
    public MainHandler(Looper looper) {
        super(looper);
    }
}
