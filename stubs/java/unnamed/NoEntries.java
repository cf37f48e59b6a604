// Stands in for kotlin.collections' EmptyList as an empty entry list.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class NoEntries {
    public static final List<Object> INSTANCE = Collections.emptyList();

    private NoEntries() {
    }
}
