// Stands in for Play services' own service connection type under its obfuscated name: connections
// of this type are bound and unbound without being tracked.
package unnamed;

import android.content.ServiceConnection;

public interface u63 extends ServiceConnection {
}
