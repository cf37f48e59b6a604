// Stands in for the magnifier's source-centre lambda (compile-only: nothing reaches it).
package unnamed;

public interface CenterSource {
}
