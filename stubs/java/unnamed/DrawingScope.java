// Stands in for Compose UI's DrawScope: its draw context, size and layout direction (as TaskRunnable reads
// them); drawImage(...) with defaults is compile-only (nothing draws through it).
package unnamed;

public class DrawingScope {
    public DrawContext drawContext = new DrawContext();
    public Object layoutDirection;

    public Object getLayoutDirection() {
        return layoutDirection;
    }

    public long getSize() {
        return drawContext.size();
    }

    public static void drawImage(DrawingScope scope, ImageBitmap image, long srcOffset, long dstSize, float alpha,
            ColorFilter colorFilter, int filterQuality, int defaults) {
    }
}
