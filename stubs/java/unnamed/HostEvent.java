// Stands in for an event delivered to a host's handler.
package unnamed;

public interface HostEvent {
}
