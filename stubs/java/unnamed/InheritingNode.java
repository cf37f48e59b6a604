// Stands in for a Compose UI modifier node that takes a value from an ancestor, offers its own to its
// descendants, and reacts when the value it took changes.
package unnamed;

public abstract class InheritingNode {
    public InheritedValue inheritedValue;
    public InheritedValue providedValue;

    public abstract void onInheritedValueChanged();
}
