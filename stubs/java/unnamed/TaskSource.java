// Stands in for com.google.android.gms.tasks.TaskCompletionSource: the side that completes a task.
package unnamed;

public final class TaskSource {
    public final PendingTask task = new PendingTask();

    public boolean trySetException(Exception e) {
        return task.complete(null, e);
    }
}
