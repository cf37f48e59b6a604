// Stands in for Play services' MessengerCompat: a messenger over the given binder.
package unnamed;

import android.os.IBinder;

public final class MessengerCompat {
    public final IBinder binder;

    public MessengerCompat(IBinder binder) {
        this.binder = binder;
    }
}
