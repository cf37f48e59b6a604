// Stands in for com.google.android.gms.tasks.OnCompleteListener.
package unnamed;

public interface TaskCompletionListener {
    void onComplete(PendingTask task);
}
