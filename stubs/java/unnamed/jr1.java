// Stands in for okhttp's RealConnectionPool under its obfuscated name: hands on to the real pool,
// with okhttp's defaults (5 idle connections kept for 5 minutes).
package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.connection.RealConnectionPool;

public final class jr1 {
    public final RealConnectionPool pool;

    public jr1(TaskRunner taskRunner) {
        this.pool = new RealConnectionPool(taskRunner, 5, 5, TimeUnit.MINUTES);
    }
}
