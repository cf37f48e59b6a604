// Stands in for the source a Compose UI view-node wrapper reads (compile-only: nothing reaches it).
package unnamed;

public interface NodeSource {
}
