// Stands in for the Compose runtime's Composer.Empty sentinel type; the sentinel itself is Composer.EMPTY
// (also ComposerCompanion.EMPTY/empty, ComposerDefaults.EMPTY). The same merged class's gradientOf(colors)
// makes a vertical gradient brush (LinearGradient).
package unnamed;

import java.util.List;

public class EmptySlot {
    /** The initial value StateHolder.currentState holds (an empty marker of its own). */
    public static final EmptySlot INITIAL = new EmptySlot((byte) 1);
    public final byte kind;

    public EmptySlot(byte kind) {
        this.kind = kind;
    }

    public static LinearGradient gradientOf(List<?> colors) {
        return new LinearGradient(colors);
    }

    @Override
    public String toString() {
        return kind == 0 ? "Empty" : "EmptySlot(" + kind + ")";
    }
}
