// Stands in for kotlin's Intrinsics.areEqual as WindowMetrics names it.
package unnamed;

public final class EqualityHelper {
    private EqualityHelper() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
