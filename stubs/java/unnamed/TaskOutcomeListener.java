// Stands in for a Play services task listener adapter: kind 4 hands a successful result to its function,
// kind 5 a failure's exception.
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import kotlin.jvm.functions.Function1;

public final class TaskOutcomeListener implements OnCompleteListener<Object> {
    public final Object function;
    public final byte kind;

    public TaskOutcomeListener(Object function, byte kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<Object> task) {
        boolean failed = task.getException() != null;
        if (kind == 4 && !failed) {
            ((Function1<Object, Object>) function).invoke(task.getResult());
        } else if (kind == 5 && failed) {
            ((Function1<Object, Object>) function).invoke(task.getException());
        }
    }
}
