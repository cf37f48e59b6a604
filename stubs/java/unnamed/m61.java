// Stands in for the Compose runtime's Composer.Empty sentinel type under its obfuscated name; the sentinel
// itself is ek0.EMPTY (also lw.a, ComposerCompanion.EMPTY/empty, ComposerDefaults.EMPTY). The same merged
// class's p(colors) / EmptySlot.gradientOf(colors) make a vertical gradient brush (LinearGradient).
package unnamed;

import java.util.List;

public class m61 {
    /** The initial value StateHolder.currentState holds (an empty marker of its own). */
    public static final m61 m = new m61((byte) 1);
    public final byte kind;

    public m61(byte kind) {
        this.kind = kind;
    }

    public static LinearGradient p(List<?> colors) {
        return new LinearGradient(colors);
    }

    public static LinearGradient gradientOf(List<?> colors) {
        return new LinearGradient(colors);
    }
}
