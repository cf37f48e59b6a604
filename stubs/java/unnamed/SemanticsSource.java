// Stands in for Compose UI's SemanticsModifierNode: applies its semantics to a receiver.
package unnamed;

public interface SemanticsSource {
    boolean clearsDescendants();

    boolean mergesDescendants();

    void applyTo(PropertyReceiver receiver);
}
