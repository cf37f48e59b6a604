// Stands in for the map of pending IPC calls by request id.
package unnamed;

import java.util.HashMap;

public final class CallRegistry extends HashMap<Integer, Object> {
    public CallRegistry(int capacity) {
        super(Math.max(capacity, 1));
    }
}
