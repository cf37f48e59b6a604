// Stands in for Compose UI's DepthSortedSet storage under its obfuscated name: a sorted set of
// layout nodes.
package unnamed;

import java.util.Comparator;
import java.util.TreeSet;

public final class j52 extends TreeSet<Object> {
    public j52(Comparator<Object> comparator) {
        super(comparator);
    }
}
