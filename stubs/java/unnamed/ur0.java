// Stands in for an obfuscated Compose UI modifier node that takes a value (u) from an ancestor,
// offers its own (v) to its descendants, and reacts in M0 when the value it took changes.
package unnamed;

public abstract class ur0 {
    public vm2 u;
    public vm2 v;

    public abstract void M0();
}
