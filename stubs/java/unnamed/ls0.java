// Stands in for androidx.compose.ui.unit.IntSize's helpers under their obfuscated name: a equals, b toString.
package unnamed;

public final class ls0 {
    private ls0() {
    }

    public static boolean a(long first, long second) {
        return first == second;
    }

    public static String b(long size) {
        return (int) (size >> 32) + " x " + (int) size;
    }
}
