// Stands in for Compose UI's LayoutNode as the Compose-internal files read it (its node chain, lookahead root).
package unnamed;

public class TreeNode {
    public NodeChain nodes = new NodeChain();
    public TreeNode lookaheadRoot;
    public ScreenDensity density;
}
