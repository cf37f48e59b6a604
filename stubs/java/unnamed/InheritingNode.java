// Stands in for a Compose UI modifier node that takes a value (u) from an ancestor, offers its own (v) to its
// descendants, and reacts in M0 when the value it took changes.
package unnamed;

public abstract class InheritingNode {
    public InheritedValue u;
    public InheritedValue v;

    public abstract void M0();
}
