// Stands in for androidx.compose.ui.unit's TextUnit factories under their obfuscated name: b(n) = n.sp,
// packed as TextUnit packs it (unit type 1 = sp in the high bits, the float's bits below).
package unnamed;

public final class h2 {
    private h2() {
    }

    public static long b(int sp) {
        return 1L << 32 | Float.floatToRawIntBits(sp) & 0xFFFFFFFFL;
    }

    /** An IntSize (two packed ints) as a Size (two packed floats). */
    public static long e(long intSize) {
        return (long) Float.floatToRawIntBits((int) (intSize >> 32)) << 32
                | Float.floatToRawIntBits((int) intSize) & 0xFFFFFFFFL;
    }

    /** The sp value of a packed TextUnit, or NaN when none was given. */
    public static float value(long textUnit) {
        return textUnit == 0 ? Float.NaN : Float.intBitsToFloat((int) textUnit);
    }
}
