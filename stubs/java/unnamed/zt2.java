// Stands in for the obfuscated holder of a DepthSortedSet's comparator (a): a stable total order of
// layout nodes by identity.
package unnamed;

import java.util.Comparator;

public final class zt2 {
    public static final Comparator<Object> a = Comparator.comparingInt(System::identityHashCode);

    private zt2() {
    }
}
