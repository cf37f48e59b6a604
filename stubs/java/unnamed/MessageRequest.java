// Stands in for the cloud-messaging request parcel; it carries the app's version code.
package unnamed;

import android.os.Parcel;

public final class MessageRequest {
    public int appVersion;

    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(appVersion);
    }
}
