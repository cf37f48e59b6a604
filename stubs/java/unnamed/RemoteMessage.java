// Stands in for com.google.firebase.messaging.RemoteMessage under the name PushService imports: the push's bundle as
// the host delivered it, and its data map, which the receiver builds once from the bundle.
package unnamed;

import android.os.Bundle;

import java.util.Map;

public final class RemoteMessage {
    public final Bundle bundle;
    public Map<String, String> data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }
}
