// Stands in for Play services' GoogleApi.Settings (DEFAULT_SETTINGS).
package unnamed;

public final class GoogleApiSettings {
    public static final Object DEFAULT_SETTINGS = new Object();

    private GoogleApiSettings() {
    }
}
