package unnamed;

public interface NavigationCallbacks extends c40 {
  void onCleared();

  /**
   * Each event arrives together with its tm1 phase.
   */
  void onEvent(y6 event, tm1 phase);
}
