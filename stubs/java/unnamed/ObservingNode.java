// Stands in for a modifier node that observes a value (ObserverModifierNode).
package unnamed;

public interface ObservingNode {
    Object observeValue();
}
