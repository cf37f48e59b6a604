// Stands in for a launched kotlinx Job under its obfuscated name: hands cancellation on to the real
// job.
package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public final class y52 implements ju0 {
    public final Job job;

    public y52(Job job) {
        this.job = job;
    }

    @Override
    public void c(CancellationException cause) {
        job.cancel(cause);
    }

    @Override
    public void A(CancellationException cause) {
        job.cancel(cause);
    }
}
