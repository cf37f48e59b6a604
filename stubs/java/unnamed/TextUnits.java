// Stands in for androidx.compose.ui.unit's TextUnit factories: sp(n) = n.sp, packed as TextUnit packs it (unit
// type 1 = sp in the high bits, the float's bits below).
package unnamed;

public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(int sp) {
        return 1L << 32 | Float.floatToRawIntBits(sp) & 0xFFFFFFFFL;
    }

    /** The sp value of a packed TextUnit, or NaN when none was given. */
    public static float value(long textUnit) {
        return textUnit == 0 ? Float.NaN : Float.intBitsToFloat((int) textUnit);
    }
}
