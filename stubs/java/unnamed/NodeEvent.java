// Stands in for a state event delivered to a modifier node's handler.
package unnamed;

public interface NodeEvent {
}
