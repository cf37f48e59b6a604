// Stands in for a modifier node that reads composition locals (CompositionLocalConsumerModifierNode).
package unnamed;

public interface LocalReaderNode {
    /** The locals in force where the node is attached. */
    CompositionLocalMap locals();
}
