// Stands in for androidx.compose.ui.Modifier.Node as BoundsLayoutNode reads it: node is the node itself (or
// its delegate), flags its kind bits.
package unnamed;

public class BaseNode {
    public BaseNode node = this;
    public int flags;
}
