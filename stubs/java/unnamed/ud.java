// Stands in for the ArrayMap values view (androidx.collection MapCollections) under its obfuscated
// name: a live collection over a map's values.
package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class ud extends AbstractCollection {
    private final LinkedHashMap map;

    public ud(LinkedHashMap map) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return map.entrySet().stream().map(e -> ((java.util.Map.Entry) e).getValue()).iterator();
    }

    @Override
    public int size() {
        return map.size();
    }
}
