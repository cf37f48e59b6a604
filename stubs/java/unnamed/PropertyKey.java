// Stands in for a semantics property key (compile-only: nothing reaches it).
package unnamed;

public interface PropertyKey {
}
