// Stands in for Play services' Task implementation under its obfuscated name: the served-AAR Task stand-in with c = addOnSuccessListener, b(...) = addOnFailureListener, b.e = add a completion listener, o() = flush (completion already tells listeners).
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class j83 extends Task<Object> {
    public final Queue b = new Queue();

    /** The task's listener queue. */
    public final class Queue {
        public void e(OnCompleteListener<Object> listener) {
            addOnCompleteListener(Runnable::run, listener);
        }
    }

    public j83 c(dw1 executor, OnCompleteListener<Object> onSuccess) {
        addOnCompleteListener(executor, onSuccess);
        return this;
    }

    public j83 b(dw1 executor, OnCompleteListener<Object> onFailure) {
        addOnCompleteListener(executor, onFailure);
        return this;
    }

    public void o() {
    }

    public boolean succeeded() {
        return isComplete() && getException() == null;
    }
}
