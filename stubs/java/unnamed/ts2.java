// Stands in for androidx.compose.ui.util's lerp helpers under their obfuscated name (merged class):
// g(start, stop, fraction) for floats, h(fraction, start, stop) for ints.
package unnamed;

public final class ts2 {
    private ts2() {
    }

    public static float g(float start, float stop, float fraction) {
        return start + (stop - start) * fraction;
    }

    public static int h(float fraction, int start, int stop) {
        return Math.round(start + (stop - start) * fraction);
    }
}
