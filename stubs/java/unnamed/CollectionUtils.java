// Stands in for kotlin.collections' arrayListOf(vararg) as MainActivity calls it: hands on to the real one.
package unnamed;

import java.util.ArrayList;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... items) {
        return kotlin.collections.CollectionsKt.arrayListOf(items);
    }
}
