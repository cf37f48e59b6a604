// Stands in for kotlinx.coroutines.CoroutineScope as the Java files name it in package unnamed; one
// remembered scope is all of CoroutineScope, h00 and the kotlinx type.
package unnamed;

public interface CoroutineScope extends h00 {
}
