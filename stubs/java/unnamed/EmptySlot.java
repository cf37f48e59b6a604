// Stands in for the Compose runtime's Composer.Empty sentinel type; the sentinel itself is Composer.EMPTY
// (also ComposerCompanion.EMPTY/empty, ComposerDefaults.EMPTY).
package unnamed;

public class EmptySlot {
    /** The initial value StateHolder.currentState holds (an empty marker of its own). */
    public static final EmptySlot INITIAL = new EmptySlot((byte) 1);
    public final byte kind;

    public EmptySlot(byte kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return kind == 0 ? "Empty" : "EmptySlot(" + kind + ")";
    }
}
