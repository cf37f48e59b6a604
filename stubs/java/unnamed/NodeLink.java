// Stands in for Compose UI's Modifier.Node as TaskRunnable walks it: kind bits, the chain's next/child links.
package unnamed;

public class NodeLink {
    public int kindSet;
    public int aggregateKindSet;
    public NodeLink child;
    public NodeLink next;
}
