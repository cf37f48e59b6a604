/*
 * A Listener that can also be handed DispatchEvent objects through dispatch.
 */
package unnamed;

public interface Dispatcher extends Listener {
   void dispatch(DispatchEvent event);
}
