// Stands in for ComposeUiNode.Constructor as ChatScreens.kt names it.
package unnamed;

public final class NodeFactories {
    public static final NodeFactory layoutNode = NodeFactory.INSTANCE;

    private NodeFactories() {
    }
}
