/*
 * Declares the contract for a drawing surface. Every draw method takes a PaintWrapper, and the
 * rest cover clipping, save, restore, rotate, transform, translate, moveTo, reset and flush. Only
 * the static clipRect helper has a body; it turns a Bounds into the four-float clipRect call.
 */
package unnamed;

public interface CanvasOps {
    void clipRect(float left, float top, float right, float bottom, int op);

    void drawArc(float radius, long center, PaintWrapper paint);

    void drawBitmap(Path source, PaintWrapper paint);

    void drawBounds(Bounds bounds, PaintWrapper paint);

    void drawImage(ImageBitmap image, long offset, long size, long destination, PaintWrapper paint);

    void drawLine(long start, long end, PaintWrapper paint);

    void drawOval(float left, float top, float right, float bottom, float radiusX, float radiusY, PaintWrapper paint);

    void drawPath(ImageBitmap path, PaintWrapper paint);

    void drawRect(float left, float top, float right, float bottom, PaintWrapper paint);

    void drawSector(float left, float top, float right, float bottom, float startAngle, float sweepAngle, PaintWrapper paint);

    void flush();

    /**
     * Clips to bounds, passing left, top, right and bottom in that order, and
     * always uses op 1.
     */
    static void clipRect(final CanvasOps canvas, final Bounds bounds) {
        canvas.clipRect(bounds.left, bounds.top, bounds.right, bounds.bottom, 1);
    }

    void restore();

    void rotate(float degrees);

    void save();

    void transform(float[] matrix);

    void translate(float dx, float dy);

    void moveTo(float x, float y);

    void clipPath(Path path);

    void reset();
}
