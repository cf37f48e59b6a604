// Stands in for androidx.compose.ui.node.ModifierNodeElement as MagnifierNodeElement and
// TraversablePrefetchStateModifierElement name it: create() makes the node, update(node) refreshes it. As a
// modifier it is carried (ModElement).
package unnamed;

public abstract class ElementNode extends ModElement {
    protected ElementNode() {
        super("element");
    }

    public abstract NodeLink create();

    public void update(NodeLink node) {
    }

    public void update(ModifierNode node) {
    }
}
