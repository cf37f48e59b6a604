// Stands in for Compose UI's TraversableNode.TraverseDescendantsAction: what a tree traversal does after
// visiting a node.
package unnamed;

public enum TraverseDescendantsAction {
    ContinueTraversal, SkipSubtreeAndContinueTraversal, CancelTraversal
}
