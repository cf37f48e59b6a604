// Stands in for Compose UI's IntSize.toSize(): packed int (w, h) to packed float (w, h).
package unnamed;

public final class Sizes {
    private Sizes() {
    }

    public static long toSize(long intSize) {
        float w = (int) (intSize >> 32);
        float h = (int) intSize;
        return ((long) Float.floatToRawIntBits(w) << 32) | (Float.floatToRawIntBits(h) & 0xffffffffL);
    }
}
