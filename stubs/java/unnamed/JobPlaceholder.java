// Stands in for the job a JobCancellationException without one reports: hands on to kotlinx's
// NonCancellable, as kotlinx.coroutines does.
package unnamed;

import kotlinx.coroutines.NonCancellable;

public final class JobPlaceholder {
    public static final NonCancellable INSTANCE = NonCancellable.INSTANCE;

    private JobPlaceholder() {
    }
}
