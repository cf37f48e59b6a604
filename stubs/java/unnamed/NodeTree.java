// Stands in for Compose UI's node-walking helpers (pop of the delegate stack).
package unnamed;

public final class NodeTree {
    private NodeTree() {
    }

    /** The most recently pushed node, removed; null when the stack is null or empty. */
    public static NodeLink pop(NodeStack stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        NodeLink node = stack.content[--stack.size];
        stack.content[stack.size] = null;
        return node;
    }

    /** The layout node a modifier node is attached to (compile-only: stand-in nodes are never attached). */
    public static TreeNode requireLayoutNode(NodeLink node) {
        throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
    }
}
