// Stands in for the Firebase messaging RPC to Google Play services. There is no Play services on
// this host, so each send fails the way it does on a device without them.
package unnamed;

import android.os.Bundle;
import java.io.IOException;

public final class MessengerRpc {
    public PendingTask send(Bundle request) {
        PendingTask task = new PendingTask();
        task.complete(null, new IOException("SERVICE_NOT_AVAILABLE"));
        return task;
    }
}
