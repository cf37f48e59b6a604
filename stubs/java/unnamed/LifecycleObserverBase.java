// Stands in for a lifecycle observer base (NavigationCallbacks extends it).
package unnamed;

public interface LifecycleObserverBase {
}
