// Stands in for an index/slot holder passed to BlockRun.a (compile-only: nothing reaches it).
package unnamed;

public class SlotIndex {
}
