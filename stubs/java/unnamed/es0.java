// Stands in for androidx.compose.ui.unit.IntOffset's helpers under their obfuscated name: a equals, d toString.
package unnamed;

public final class es0 {
    private es0() {
    }

    public static boolean a(long first, long second) {
        return first == second;
    }

    public static String d(long offset) {
        return "(" + (int) (offset >> 32) + ", " + (int) offset + ")";
    }
}
