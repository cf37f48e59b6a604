// Stands in for Compose UI's IntOffset helpers: packed (x, y) ints in a long; equal, toString.
package unnamed;

public final class IntOffsets {
    private IntOffsets() {
    }

    /** A packed float Offset (x, y) rounded to a packed IntOffset. */
    public static long round(long offset) {
        int x = Math.round(Float.intBitsToFloat((int) (offset >>> 32)));
        int y = Math.round(Float.intBitsToFloat((int) offset));
        return ((long) x << 32) | (y & 0xffffffffL);
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }

    public static String toString(long offset) {
        return "(" + (int) (offset >> 32) + ", " + (int) offset + ")";
    }
}
