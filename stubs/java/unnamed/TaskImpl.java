// Stands in for Play services' Task implementation, over the Task stand-in: c = addOnSuccessListener,
// b.e = add a completion listener, o() = flush (completion already tells listeners).
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import java.util.concurrent.Executor;

public class TaskImpl extends Task<Object> {
    public final Queue b = new Queue();

    /** The task's listener queue. */
    public final class Queue {
        public void e(OnCompleteListener<Object> listener) {
            addOnCompleteListener(Runnable::run, listener);
        }
    }

    public TaskImpl c(Executor executor, OnCompleteListener<Object> onSuccess) {
        addOnCompleteListener(executor, onSuccess);
        return this;
    }

    public TaskImpl addOnFailureListener(Executor executor, OnCompleteListener<Object> onFailure) {
        addOnCompleteListener(executor, onFailure);
        return this;
    }

    public void o() {
    }

    public boolean succeeded() {
        return isComplete() && getException() == null;
    }
}
