// Stands in for kotlin.collections' listOf(vararg) under its obfuscated name (ps.h): hands on to the real one.
package unnamed;

import java.util.List;

public final class ps {
    private ps() {
    }

    public static <T> List<T> h(T[] items) {
        return kotlin.collections.CollectionsKt.listOf(items);
    }
}
