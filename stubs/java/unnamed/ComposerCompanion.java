// Stands in for Composer.Companion.Empty as CallScreensKt (EMPTY) and ChatScreens.kt (empty) name it.
package unnamed;

public final class ComposerCompanion {
    public static final EmptySlot EMPTY = ek0.EMPTY;
    public static final EmptySlot empty = ek0.EMPTY;

    private ComposerCompanion() {
    }
}
