// Stands in for kotlinx.coroutines.CoroutineScope as the Java files name it in package unnamed: each one is
// a kotlinx CoroutineScope.
package unnamed;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
