// Stands in for Play services' one-time diagnostics set-up: records that it ran.
package unnamed;

public final class Diagnostics {
    public static volatile boolean initialized;

    private Diagnostics() {
    }

    public static void ensureInitialized() {
        initialized = true;
    }
}
