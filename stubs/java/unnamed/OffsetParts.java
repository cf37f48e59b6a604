// Stands in for androidx.compose.ui.geometry.Offset's x and y of a packed offset.
package unnamed;

public final class OffsetParts {
    private OffsetParts() {
    }

    public static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
