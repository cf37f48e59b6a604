// Stands in for the magnifier's size callback (compile-only: nothing reaches it).
package unnamed;

public interface SizeListener {
}
