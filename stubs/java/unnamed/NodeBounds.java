// Stands in for Compose UI's SemanticsNodeWithAdjustedBounds: the semantics node.
package unnamed;

public class NodeBounds {
    public SemanticsItem node;
}
