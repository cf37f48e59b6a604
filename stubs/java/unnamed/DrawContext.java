// Stands in for Compose UI's DrawContext: the size being drawn (packed floats).
package unnamed;

public class DrawContext {
    public long size;

    public long size() {
        return size;
    }

    /** Draws the node's own content first; in the View-based stand-in the content draws itself. */
    public void drawContent() {
    }
}
