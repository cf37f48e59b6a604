// Stands in for the lazy layout's TraversablePrefetchStateNode: the node holding the prefetch state.
package unnamed;

public final class TraversablePrefetchStateNode extends ModifierNode {
    public PrefetchState prefetchState;
}
