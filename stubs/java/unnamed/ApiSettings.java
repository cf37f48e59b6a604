// Stands in for Play services' GoogleApi.Settings; DEFAULT is the default settings (DEFAULT_SETTINGS).
package unnamed;

public final class ApiSettings {
    public static final ApiSettings DEFAULT = new ApiSettings();
}
