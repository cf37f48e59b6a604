// Stands in for androidx.compose.ui.node.ComposeUiNode: Companion, which the hand-lowered layout code touches
// before opening a node (the node factories are ignored here).
package unnamed;

public final class ComposeUiNode {
    public static final ComposeUiNode Companion = new ComposeUiNode();

    private ComposeUiNode() {
    }
}
