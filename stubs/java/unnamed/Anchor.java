// Stands in for the Compose runtime's slot-table Anchor (compile-only: the stand-in composer has no slot table).
package unnamed;

public interface Anchor {
}
