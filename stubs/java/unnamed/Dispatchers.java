// Stands in for kotlinx.coroutines.Dispatchers as CallScreensKt names its default dispatcher (DEFAULT).
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public final class Dispatchers {
    public static final CoroutineDispatcher DEFAULT = kotlinx.coroutines.Dispatchers.getDefault();

    private Dispatchers() {
    }
}
