// Stands in for the binder a Play services call sends for its reply; it completes the task source.
package unnamed;

import android.os.Binder;

public final class ResultBinder extends Binder {
    public final ServiceApiClient client;
    public final TaskSource source;

    public ResultBinder(ServiceApiClient client, TaskSource source) {
        this.client = client;
        this.source = source;
    }
}
