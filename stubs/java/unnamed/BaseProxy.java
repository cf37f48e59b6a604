// Stands in for Play services' binder proxy base: a remote interface reached through a binder under its
// interface descriptor.
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public class BaseProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;
    public final byte kind;

    public BaseProxy(IBinder binder, String descriptor, byte kind) {
        this.binder = binder;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
