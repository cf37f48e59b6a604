// Stands in for a navigation event (NavigationCallbacks.onEvent).
package unnamed;

public interface NavigationEvent {
}
