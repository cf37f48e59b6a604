// Stands in for Compose UI's TraversableNode.TraverseDescendantsAction under its obfuscated name:
// what a tree traversal does after visiting a node.
package unnamed;

public enum wg2 {
    ContinueTraversal, SkipSubtreeAndContinueTraversal, CancelTraversal
}
