// Stands in for androidx.compose.ui.node.ComposeUiNode under its obfuscated name: d = its Companion, which
// the hand-lowered layout code touches before opening a node (the node factories are ignored here).
package unnamed;

public final class fw {
    public static final fw d = new fw();

    private fw() {
    }
}
