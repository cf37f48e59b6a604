// Stands in for androidx.compose.ui.node.ComposeUiNode.Constructor (LayoutNode.Constructor; INSTANCE): the
// argument of createNode, which the stand-in composer does not need (it makes UiNodes).
package unnamed;

public class NodeFactory {
    public static final NodeFactory INSTANCE = new NodeFactory();

    NodeFactory() {
    }
}
