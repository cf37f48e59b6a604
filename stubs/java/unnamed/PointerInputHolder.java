// Stands in for a pointer-input holder passed to BlockRun.a: L() is the one call made on it.
package unnamed;

public class PointerInputHolder {
    public void L() {
    }
}
