// Stands in for Composer.Companion.Empty as HomeScreenContent and VerificationCodeSection name it.
package unnamed;

public final class ComposerDefaults {
    public static final EmptySlot EMPTY = Composer.EMPTY;

    private ComposerDefaults() {
    }
}
