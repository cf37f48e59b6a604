// Stands in for androidx.compose.ui.Modifier.Node as TraversablePrefetchStateModifierElement names it.
package unnamed;

public class ModifierNode extends NodeLink {
}
