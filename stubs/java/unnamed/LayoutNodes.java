// Stands in for LayoutNode.Constructor (ComposeUiNode.Constructor) as the lowered layout code names it.
package unnamed;

public final class LayoutNodes {
    public static final NodeFactory FACTORY = NodeFactory.INSTANCE;

    private LayoutNodes() {
    }
}
