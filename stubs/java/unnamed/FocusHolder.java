// Stands in for a focus holder passed to BlockRun.a (compile-only: nothing reaches it).
package unnamed;

public class FocusHolder {
}
