// Stands in for a Compose runtime observer type: who reads a state value.
package unnamed;

public interface ReadObserver {
}
