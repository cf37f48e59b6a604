// Stands in for androidx.compose.ui.graphics.Color under its obfuscated name: a packed colour (ARGB in the
// high 32 bits, as Color(0xAARRGGBB) packs an sRGB colour). c = White; b(alpha, color) = color.copy(alpha).
package unnamed;

public class vs {
    public static final long c = k13.c(0xFFFFFFFFL);
    /** Color.Unspecified's packed value. */
    public static final int h = 16;
    public final long packed;

    public vs(long packed) {
        this.packed = packed;
    }

    public static long b(float alpha, long color) {
        int argb = argb(color);
        return k13.c(((long) Math.round(alpha * 255) << 24) | (argb & 0xFFFFFFL));
    }

    /** The colour as an Android ARGB int. */
    public static int argb(long packed) {
        return (int) (packed >>> 32);
    }

    /** Whether a colour argument carries a colour (0 and Unspecified do not). */
    public static boolean isSet(long packed) {
        return packed != 0 && packed != h;
    }
}
