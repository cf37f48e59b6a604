/*
 * Defines the base for calls made against an ApiConnection, keeping a one-byte code chosen by the
 * subclass. Subclasses run the call in doExecute and report the outcome through onResult or
 * onFailure, while toStatus turns a RemoteException into a Status they can report. The feature,
 * support and availability queries answer null, false and -1 unless overridden.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class ClientApiCallback {

    /**
     * Only the low 8 bits of the constructor argument survive the cast, so 300 is stored as 44.
     */
    public final byte code;

    public ClientApiCallback(int i) {
        this.code = (byte) i;
    }

    public abstract void doExecute(ApiConnection connection) throws DeadObjectException;

    /**
     * The message is the exception's simple class name, ": ", then its localized message, which
     * StringBuilder writes as "null" when absent; it is wrapped in a Status with code 19 and the
     * last two arguments null.
     */
    public static Status toStatus(RemoteException remoteException) {
        StringBuilder sb = new StringBuilder();
        sb.append(remoteException.getClass().getSimpleName());
        sb.append(": ");
        sb.append(remoteException.getLocalizedMessage());
        return new Status(19, sb.toString(), null, null);
    }

    public ApiFeature[] getFeatures(ApiConnection connection) {
        ListenerRecord record = (ListenerRecord) connection.listeners.get(null);
        return null;
    }

    public boolean isSupported(ApiConnection connection) {
        ListenerRecord record = (ListenerRecord) connection.listeners.get(null);
        return false;
    }

    public int getAvailability(ApiConnection connection) {
        ListenerRecord record = (ListenerRecord) connection.listeners.get(null);
        return -1;
    }

    public abstract void onFailure(Exception exc);

    public void onConnectionChanged(TaggedPair taggedPair, boolean z) {
    }

    public abstract void onResult(Status status);
}
