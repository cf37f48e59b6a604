// Stands in for a collector of modifier nodes (a MutableVector add).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class NodeCollector {
    public final List<NodeLink> nodes = new ArrayList<>();

    public void add(NodeLink node) {
        nodes.add(node);
    }
}
