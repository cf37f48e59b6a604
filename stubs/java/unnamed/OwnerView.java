// Stands in for androidx.compose.ui.node.Owner as BoundsLayoutNode reads it: whether to draw layout bounds.
package unnamed;

public interface OwnerView {
    boolean getShowLayoutBounds();
}
