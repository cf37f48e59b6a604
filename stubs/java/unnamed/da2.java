// Stands in for okhttp's TaskRunner under its obfuscated name: da2.h is okhttp's own TaskRunner.
package unnamed;

import okhttp3.internal.concurrent.TaskRunner;

public final class da2 {
    public static final TaskRunner h = TaskRunner.INSTANCE;

    private da2() {
    }
}
