// Stands in for Composer.Companion.Empty as CallScreensKt (EMPTY) and ChatScreens.kt (empty) name it.
package unnamed;

public final class ComposerCompanion {
    public static final EmptySlot EMPTY = Composer.EMPTY;
    public static final EmptySlot empty = Composer.EMPTY;

    private ComposerCompanion() {
    }
}
