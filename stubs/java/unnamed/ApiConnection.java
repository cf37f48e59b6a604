// Stands in for Play services' connection to one API client (GoogleApiManager's per-API
// connection): its registered listeners by key.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ApiConnection {
    public final Map listeners = new HashMap();
}
