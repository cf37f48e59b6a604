// Stands in for Play services' onSuccessTask listener: when the source task succeeds, its continuation runs
// on the executor and its outcome completes task; a failure completes task at once.
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import java.util.concurrent.Executor;

public final class SuccessContinuationListener implements OnCompleteListener<Object> {
    public final Executor executor;
    public final StartScanContinuation continuation;
    public final TaskImpl task;

    public SuccessContinuationListener(Executor executor, StartScanContinuation continuation, TaskImpl task) {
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
        executor.execute(() -> continuation.then((TaskImpl) source).addOnCompleteListener(executor, next -> {
            if (next.getException() != null) {
                task.setException(next.getException());
            } else {
                task.setResult(next.getResult());
            }
        }));
    }
}
