// Stands in for androidx.compose.ui.graphics.Color: a packed colour (ARGB in the high 32 bits, as
// Color(0xAARRGGBB) packs an sRGB colour). WHITE (PLAIN, and surfaceColor the card surface, are White too);
// copy(alpha, color) = color.copy(alpha).
package unnamed;

public final class ColorValue {
    public static final long WHITE = Colors.fromArgb(0xFFFFFFFFL);
    public static final long PLAIN = WHITE;
    public static final long surfaceColor = WHITE;
    /** Color.Unspecified's packed value. */
    public static final int UNSPECIFIED = 16;
    public final long packed;

    public ColorValue(long packed) {
        this.packed = packed;
    }

    public static long copy(float alpha, long color) {
        int argb = argb(color);
        return Colors.fromArgb(((long) Math.round(alpha * 255) << 24) | (argb & 0xFFFFFFL));
    }

    /** The colour as an Android ARGB int. */
    public static int argb(long packed) {
        return (int) (packed >>> 32);
    }

    /** Whether a colour argument carries a colour (0 and Unspecified do not). */
    public static boolean isSet(long packed) {
        return packed != 0 && packed != UNSPECIFIED;
    }

    /** The colour's alpha, 0 to 1. */
    public static float alpha(long color) {
        return (argb(color) >>> 24) / 255f;
    }
}
