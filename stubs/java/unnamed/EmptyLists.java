// Stands in for kotlin.collections.EmptyList as CallScreensKt names it (EmptyLists.Empty).
package unnamed;

import java.util.List;

public final class EmptyLists {
    public static final List<Object> Empty = kotlin.collections.CollectionsKt.emptyList();

    private EmptyLists() {
    }
}
