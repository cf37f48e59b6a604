// Stands in for com.google.android.gms.tasks.Task: completes once with a result or an error and then
// tells its listeners.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class PendingTask {
    public final List<ContinuationListener> listeners = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception error;

    public synchronized boolean isSuccessful() {
        return complete && error == null;
    }

    /**
     * Before completion or after a failure this gives null, unlike Play services' Task.getResult,
     * which throws in both cases.
     */
    public synchronized Object getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return error;
    }

    public boolean complete(Object result, Exception error) {
        synchronized (this) {
            if (complete) return false;
            complete = true;
            this.result = result;
            this.error = error;
        }
        flushListeners();
        return true;
    }

    public void flushListeners() {
        List<ContinuationListener> ready;
        synchronized (this) {
            if (!complete) return;
            ready = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (ContinuationListener l : ready) l.onComplete(this);
    }
}
