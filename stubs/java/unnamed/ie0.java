// Stands in for FirebaseApp under its obfuscated name: the registry of named app instances (k,
// guarded by the lock j) whose APIs start once the user has unlocked the device (d()).
package unnamed;

public final class ie0 {
    public static final Object j = new Object();
    public static final vd k = new vd(0);
    public boolean apisInitialized;

    /** initializeAllApis */
    public void d() {
        apisInitialized = true;
    }
}
