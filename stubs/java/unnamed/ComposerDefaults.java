// Stands in for Composer.Companion.Empty as HomeScreenContent and VerificationCodeSection name it.
package unnamed;

public final class ComposerDefaults {
    public static final EmptySlot EMPTY = ek0.EMPTY;

    private ComposerDefaults() {
    }
}
