package unnamed;

public interface NavigationCallbacks extends LifecycleObserverBase {
  void onCleared();

  /**
   * Each event arrives together with its EventPhase phase.
   */
  void onEvent(NavigationEvent event, EventPhase phase);
}
