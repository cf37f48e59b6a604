// Stands in for androidx.compose.ui.graphics.vector.PathNode (VerticalTo extends it): the node's kind.
package unnamed;

public abstract class PathNode {
    public final int kind;

    protected PathNode(int kind) {
        this.kind = kind;
    }
}
