// Stands in for androidx.compose.ui.util's lerp helpers: lerp(start, stop, fraction) for floats,
// lerpInt(fraction, start, stop) for ints (rounded).
package unnamed;

public final class MathHelpers {
    private MathHelpers() {
    }

    public static float lerp(float start, float stop, float fraction) {
        return start + (stop - start) * fraction;
    }

    public static int lerpInt(float fraction, int start, int stop) {
        return Math.round(start + (stop - start) * fraction);
    }
}
