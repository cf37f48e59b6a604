// Stands in for Compose's packed Offset arithmetic: two float offsets packed as x (high 32 bits)
// and y (low 32 bits), added component-wise.
package unnamed;

public final class DurationMath {
    private DurationMath() {
    }

    public static long combine(long first, long second) {
        float x = Float.intBitsToFloat((int) (first >> 32)) + Float.intBitsToFloat((int) (second >> 32));
        float y = Float.intBitsToFloat((int) first) + Float.intBitsToFloat((int) second);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
