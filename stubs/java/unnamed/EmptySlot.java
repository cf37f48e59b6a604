// Stands in for the Compose runtime's Composer.Empty sentinel type as CallScreensKt and HomeScreenContent
// name it (same object as m61's sentinel).
package unnamed;

public class EmptySlot extends m61 {
    public EmptySlot(byte kind) {
        super(kind);
    }

    @Override
    public String toString() {
        return kind == 0 ? "Empty" : "EmptySlot(" + kind + ")";
    }
}
