// Stands in for Compose's MutableVector of nodes used as a stack while walking delegates.
package unnamed;

import java.util.Arrays;

public final class NodeStack {
    public NodeLink[] content;
    public int size;

    public NodeStack(NodeLink[] content) {
        this.content = content;
    }

    public void add(NodeLink node) {
        if (size == content.length) {
            content = Arrays.copyOf(content, size * 2 + 1);
        }
        content[size++] = node;
    }
}
