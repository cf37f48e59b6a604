// Stands in for Play services' Api.ApiOptions.NO_OPTIONS.
package unnamed;

public final class ApiOptions {
    public static final Object NO_OPTIONS = new Object();

    private ApiOptions() {
    }
}
