// Stands in for FirebaseApp: the registry of named app instances (INSTANCES, guarded by LOCK) whose APIs
// start once the user has unlocked the device (initializeAllApis()).
package unnamed;

import androidx.collection.ArrayMap;
import java.util.Map;

public final class FirebaseApp {
    public static final Object LOCK = new Object();
    public static final Map<String, FirebaseApp> INSTANCES = new ArrayMap<>();
    public boolean apisInitialized;

    public void initializeAllApis() {
        apisInitialized = true;
    }
}
