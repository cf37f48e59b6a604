// Stands in for the phase an event arrives in (NavigationCallbacks.onEvent).
package unnamed;

public interface EventPhase {
}
