// Stands in for a snapshot key set passed to BlockRun.a (compile-only: nothing reaches it).
package unnamed;

public class SnapshotKeySet {
}
