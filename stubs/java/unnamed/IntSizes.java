// Stands in for androidx.compose.ui.unit.IntSize.equals.
package unnamed;

public final class IntSizes {
    private IntSizes() {
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }
}
