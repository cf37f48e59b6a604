// Stands in for Compose UI's base of a wrapper around one indexed node of a source (compile-only).
package unnamed;

public class NodeWrapperBase {
    public final NodeSource source;
    public final int index;

    public NodeWrapperBase(NodeSource source, int index) {
        this.source = source;
        this.index = index;
    }
}
