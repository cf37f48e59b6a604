package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.atomic.AtomicReference;

/** On the first broadcast, calls d() on every registered instance, then unregisters itself. */
public final class StopSessionsReceiver extends BroadcastReceiver {

    public static final AtomicReference sharedRef = new AtomicReference<>();

    public final Context context;

    public StopSessionsReceiver(Context context) {
        this.context = context;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The lock on ie0.j is held for the whole loop, so every session's d() runs before the
        // lock is released.
        synchronized (ie0.j) {
            for (ie0 session : (Iterable<ie0>) (ud) ie0.k.values()) {
                session.d();
            }
        }

        // Unregistering after the loop means only the first broadcast reaches the sessions.
        this.context.unregisterReceiver(this);
    }
}
