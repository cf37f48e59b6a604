// Stands in for androidx.collection's ObjectIntMap as a coordinator's alignment lines: keys and values.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ObjectIntTable {
    private final List<Object> keys = new ArrayList<>();
    public int[] values = new int[0];

    public int indexOf(Object key) {
        return keys.indexOf(key);
    }
}
