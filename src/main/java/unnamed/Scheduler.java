/*
 * Schedules a DelayedTask and returns the ScheduledFuture that tracks it.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public interface Scheduler {
    public ScheduledFuture schedule(DelayedTask task);
}
