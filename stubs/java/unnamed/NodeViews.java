// Stands in for androidx.compose.ui.node's requireView: the Android view that hosts a node (compile-only: no
// stand-in node is attached to one).
package unnamed;

import android.view.View;

public final class NodeViews {
    private NodeViews() {
    }

    public static View requireView(NodeLink node) {
        throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
    }
}
