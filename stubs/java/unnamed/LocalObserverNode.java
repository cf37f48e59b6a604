// Stands in for a modifier node that observes composition locals.
package unnamed;

public interface LocalObserverNode extends LocalReaderNode {
}
