// Stands in for androidx.compose.ui.node.LayoutNode: its node chain, lookahead root, and whether it is
// attached to an owner. NodeFactory.INSTANCE is its Constructor.
package unnamed;

public class TreeNode {
    public NodeChain nodes = new NodeChain();
    public TreeNode lookaheadRoot;
    public ScreenDensity density;

    /** Whether the node is attached to an owner; set by whoever attaches it. */
    public boolean attached;

    public boolean isAttached() {
        return attached;
    }
}
