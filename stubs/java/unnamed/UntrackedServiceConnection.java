// Stands in for Play services' own service connection type: connections of this type are bound and unbound
// without being tracked.
package unnamed;

import android.content.ServiceConnection;

public interface UntrackedServiceConnection extends ServiceConnection {
}
