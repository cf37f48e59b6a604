// Stands in for Compose UI's NodeCoordinator as TaskRunnable reads it: measured size and its tail node.
package unnamed;

public class CoordinatesNode {
    public long measuredSize;
    public NodeLink tail = new NodeLink();
    public boolean attached;

    public CoordinatesNode tailNode() {
        return this;
    }
}
