package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class StateHolder {
  /**
   * Single static reference, initialised to EmptySlot.INITIAL; replace it only through AtomicReference
   * methods.
   */
  public static final AtomicReference currentState = new AtomicReference<>(EmptySlot.INITIAL);
}
