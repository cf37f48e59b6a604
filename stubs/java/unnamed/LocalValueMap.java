// Stand-in runtime: the composition locals in force (the map behind CompositionLocalMap). The root
// one holds the activity as the context, its configuration and the view; see Locals.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class LocalValueMap implements CompositionLocalMap {
    private final Map<Object, Object> values;

    public LocalValueMap(Map<Object, Object> values) {
        this.values = new HashMap<>(values);
    }

    @Override
    public Object read(Object local) {
        if (!values.containsKey(local)) {
            throw new IllegalStateException("CompositionLocal " + local + " not present");
        }
        return values.get(local);
    }
}
