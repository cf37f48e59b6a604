// Stands in for Compose UI's DrawModifierNode: a node that draws into the draw scope it is given.
package unnamed;

public interface DrawNode {
    void sampleTimeline(DrawContext drawContext);
}
