// Stands in for kotlin.collections' EmptyList (no path).
package unnamed;

import java.util.Collections;
import java.util.List;

public final class NoItems {
    public static final List<Object> INSTANCE = Collections.emptyList();

    private NoItems() {
    }
}
