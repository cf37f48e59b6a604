// Stands in for Compose UI's requireOwner (compile-only: stand-in layout nodes have no owner).
package unnamed;

public final class NodeOwners {
    private NodeOwners() {
    }

    public static Object requireOwner(TreeNode node) {
        throw new IllegalStateException("LayoutNode should be attached to an owner");
    }
}
