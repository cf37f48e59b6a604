// Stands in for a canvas passed to BlockRun.a (compile-only: nothing reaches it).
package unnamed;

public class CanvasHolder {
}
