// Stands in for Play services' continueWithTask listener under its obfuscated name: when the source task ends, its continuation runs on the executor and its outcome completes task.
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class c03 implements OnCompleteListener<Object> {
    public final dw1 executor;
    public final ct1 continuation;
    public final j83 task;

    public c03(dw1 executor, ct1 continuation, j83 task) {
        this.executor = executor;
        this.continuation = continuation;
        this.task = task;
    }

    @Override
    public void onComplete(Task<Object> source) {
        if (source.getException() != null) {
            task.setException(source.getException());
            return;
        }
        executor.execute(() -> continuation.then((j83) source).addOnCompleteListener(executor, next -> {
            if (next.getException() != null) {
                task.setException(next.getException());
            } else {
                task.setResult(next.getResult());
            }
        }));
    }
}
