// Stands in for the event a Dispatcher receives.
package unnamed;

public interface DispatchEvent {
}
