// Stands in for a Play services binder proxy: the remote binder it calls through.
package unnamed;

import android.os.IBinder;

public final class ServiceProxy {
    public final IBinder remote;

    public ServiceProxy(IBinder remote) {
        this.remote = remote;
    }
}
