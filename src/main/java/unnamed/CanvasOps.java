package unnamed;

public interface CanvasOps {
    void clipRect(float left, float top, float right, float bottom, int op);

    void drawArc(float radius, long center, i83 paint);

    void drawBitmap(u7 source, i83 paint);

    void drawBounds(Bounds bounds, i83 paint);

    void drawImage(x6 image, long offset, long size, long destination, i83 paint);

    void drawLine(long start, long end, i83 paint);

    void drawOval(float left, float top, float right, float bottom, float radiusX, float radiusY, i83 paint);

    void drawPath(x6 path, i83 paint);

    void drawRect(float left, float top, float right, float bottom, i83 paint);

    void drawSector(float left, float top, float right, float bottom, float startAngle, float sweepAngle, i83 paint);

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

    void clipPath(u7 path);

    void reset();
}
