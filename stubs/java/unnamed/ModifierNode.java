// Stands in for androidx.compose.ui.Modifier.Node: the node a modifier element (ElementNode) creates. The
// stand-in renders modifiers itself, so the elements' nodes are only made, never attached.
package unnamed;

public class ModifierNode extends NodeLink {
}
