// Stands in for kotlin.collections' List.plus(List).
package unnamed;

import java.util.Collection;
import java.util.List;

public final class Lists {
    private Lists() {
    }

    public static List<Object> plus(List<?> first, List<?> second) {
        return kotlin.collections.CollectionsKt.plus((Collection<Object>) first, (Iterable<Object>) second);
    }
}
