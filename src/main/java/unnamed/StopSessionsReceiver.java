package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.atomic.AtomicReference;

/** On the first broadcast, calls initializeAllApis() on every registered instance, then unregisters itself. */
public final class StopSessionsReceiver extends BroadcastReceiver {

    public static final AtomicReference sharedRef = new AtomicReference<>();

    public final Context context;

    public StopSessionsReceiver(Context context) {
        this.context = context;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // FirebaseApp.LOCK is held for the whole loop, so every initializeAllApis() runs before the
        // lock is released.
        synchronized (FirebaseApp.LOCK) {
            for (FirebaseApp session : FirebaseApp.INSTANCES.values()) {
                session.initializeAllApis();
            }
        }

        // Unregistering after the loop means only the first broadcast reaches the sessions.
        this.context.unregisterReceiver(this);
    }
}
