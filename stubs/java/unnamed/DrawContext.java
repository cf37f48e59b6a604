// Stands in for Compose UI's DrawContext: the size being drawn (width and height as float bits in the high and
// low 32 bits of a long) and the transform.
package unnamed;

public class DrawContext {
    private final DrawTransform transform = new DrawTransform();
    public long size;

    public long size() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public DrawTransform getTransform() {
        return transform;
    }

    /** Draws the node's own content first; in the View-based stand-in the content draws itself. */
    public void drawContent() {
    }
}
