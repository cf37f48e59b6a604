// Stands in for GoogleApi.Settings; DEFAULT is the default settings.
package unnamed;

public final class ApiSettings {
    public static final ApiSettings DEFAULT = new ApiSettings();
}
