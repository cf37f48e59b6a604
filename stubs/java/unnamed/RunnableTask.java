// Stands in for the runnable wrapper an executor hands its tasks in (a merged class: kind selects
// the role; every kind runs the wrapped runnable).
package unnamed;

public final class RunnableTask implements Runnable {
    public final Runnable runnable;
    public final byte kind;

    public RunnableTask(Runnable runnable, byte kind) {
        this.runnable = runnable;
        this.kind = kind;
    }

    @Override
    public void run() {
        runnable.run();
    }
}
