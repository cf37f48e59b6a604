// Stands in for kotlin.collections' mapOf(vararg pairs) under its obfuscated name (j41.c): a LinkedHashMap in pair order.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class j41 {
    private j41() {
    }

    public static Map<Object, Object> c(qh1... pairs) {
        Map<Object, Object> map = new LinkedHashMap<>();
        for (qh1 pair : pairs) {
            map.put(pair.g, pair.h);
        }
        return map;
    }
}
