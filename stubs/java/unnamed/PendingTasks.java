// Stands in for the queue of tasks waiting for an executor.
package unnamed;

import java.util.ArrayDeque;

public final class PendingTasks extends ArrayDeque<Runnable> {
    public PendingTasks(int capacity) {
        super(Math.max(capacity, 1));
    }
}
