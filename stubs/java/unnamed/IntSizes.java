// Stands in for androidx.compose.ui.unit.IntSize's equals and toString.
package unnamed;

public final class IntSizes {
    private IntSizes() {
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }

    public static String toString(long size) {
        return (int) (size >> 32) + " x " + (int) size;
    }
}
