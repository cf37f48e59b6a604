// Stands in for Compose UI's SemanticsNode: the layout node behind it.
package unnamed;

public class SemanticsItem {
    public TreeNode layoutNode;
}
