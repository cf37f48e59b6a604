// Stands in for androidx.compose.runtime.State as the Java files name it in package unnamed.
package unnamed;

public interface State<T> extends f62<T> {
}
