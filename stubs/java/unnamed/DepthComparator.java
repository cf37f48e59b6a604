// Stands in for the comparator of a DepthSortedSet (INSTANCE): a stable total order of layout nodes by
// identity.
package unnamed;

import java.util.Comparator;

public final class DepthComparator {
    public static final Comparator<Object> INSTANCE = Comparator.comparingInt(System::identityHashCode);

    private DepthComparator() {
    }
}
