// Stands in for Google Play services' GoogleApi client: the context, API, options and settings it was
// made with.
package unnamed;

import android.content.Context;

public final class ServiceApiClient {
    public static final Object API = new Object();
    public final Context context;
    public final Object api;
    public final LoggingOptions options;
    public final ApiSettings settings;

    public ServiceApiClient(Context context, Object api, LoggingOptions options, ApiSettings settings) {
        this.context = context;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }
}
