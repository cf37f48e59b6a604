// Stands in for Compose UI's Rect(offset, size) from packed float offset and size.
package unnamed;

public final class Rects {
    private Rects() {
    }

    public static Bounds fromOffsetAndSize(long offset, long size) {
        float x = Float.intBitsToFloat((int) (offset >>> 32));
        float y = Float.intBitsToFloat((int) offset);
        float w = Float.intBitsToFloat((int) (size >>> 32));
        float h = Float.intBitsToFloat((int) size);
        return new Bounds(x, y, x + w, y + h);
    }
}
