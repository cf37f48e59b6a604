// Stands in for the Compose runtime's Applier (builds the node tree) (compile-only: the stand-in composer has no slot table).
package unnamed;

public interface NodeApplier {
}
