package unnamed;

import android.os.IBinder;

public final class BinderSession extends BaseProxy {
    /**
     * Passes binder, descriptor and kind unchanged to BaseProxy and adds no behavior.
     */
    public BinderSession(final IBinder binder, final String descriptor, final byte kind) {
        super(binder, descriptor, kind);
    }
}
