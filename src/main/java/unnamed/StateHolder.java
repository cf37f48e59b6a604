package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class StateHolder {
  /**
   * Single static reference, initialised to m61.m; replace it only through AtomicReference
   * methods.
   */
  public static final AtomicReference currentState = new AtomicReference<>(m61.m);
}
