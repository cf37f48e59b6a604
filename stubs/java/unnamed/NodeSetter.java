// Stands in for a ComposeUiNode setter (the Function2 of Updater.set): apply() stores a value on the UiNode
// being filled. NodeSetters holds the four the lowered code uses.
package unnamed;

public abstract class NodeSetter {
    public abstract void apply(UiNode node, Object value);
}
