// Stands in for the Task listener that completes a follow-on task from a finished one, mapping the
// result, on the given executor.
package unnamed;

import java.util.concurrent.Executor;

public final class ContinuationListener {
    private final Executor executor;
    private final ResultMapper mapper;
    private final PendingTask target;

    public ContinuationListener(Executor executor, ResultMapper mapper, PendingTask target) {
        this.executor = executor;
        this.mapper = mapper;
        this.target = target;
    }

    public void onComplete(PendingTask done) {
        executor.execute(() -> target.complete(done.isSuccessful() ? mapper.map(done.getResult()) : null,
                done.getException()));
    }
}
