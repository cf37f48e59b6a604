// Stands in for the task a Scheduler runs later.
package unnamed;

public interface DelayedTask extends Runnable {
}
