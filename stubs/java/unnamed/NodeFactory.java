// Stands in for androidx.compose.ui.node.ComposeUiNode.Constructor as CallScreensKt and HomeScreenContent
// name its type: the argument of createNode, which the stand-in composer does not need (it makes UiNodes).
package unnamed;

public class NodeFactory {
    NodeFactory() {
    }
}
