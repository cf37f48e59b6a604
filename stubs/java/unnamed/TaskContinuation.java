// Stands in for com.google.android.gms.tasks.Continuation: maps a finished task to a result.
package unnamed;

public interface TaskContinuation {
    Object then(PendingTask task);
}
