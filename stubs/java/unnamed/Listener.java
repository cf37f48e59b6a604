// Stands in for the listener base type a Dispatcher extends.
package unnamed;

public interface Listener {
}
