// Stands in for the parameters parcel of a Play services call: its options and flags.
package unnamed;

import android.os.Parcel;

public final class SessionParams {
    public static final Object CREATOR = new Object();
    public final SessionOptions options;
    public final boolean sent;
    public boolean includeExtras;

    public SessionParams(SessionOptions options, boolean sent) {
        this.options = options;
        this.sent = sent;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(options.a);
        out.writeInt(options.b);
        out.writeInt(options.c);
        out.writeInt(options.d ? 1 : 0);
        out.writeInt(sent ? 1 : 0);
        out.writeInt(includeExtras ? 1 : 0);
    }
}
