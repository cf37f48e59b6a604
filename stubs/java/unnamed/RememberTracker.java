// Stands in for the Compose runtime's RememberManager (compile-only: the stand-in composer has no slot table).
package unnamed;

public interface RememberTracker {
}
