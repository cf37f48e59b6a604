// Stands in for the storage of Compose UI's DepthSortedSet: a sorted set of layout nodes.
package unnamed;

import java.util.Comparator;
import java.util.TreeSet;

public final class DepthSortedSet extends TreeSet<Object> {
    public DepthSortedSet(Comparator<Object> comparator) {
        super(comparator);
    }
}
