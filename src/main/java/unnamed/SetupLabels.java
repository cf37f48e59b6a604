// The labels of SetupScreens' name + date form (mode 0): its two
// fields' and its secondary action's.
package unnamed;

public final class SetupLabels {
    public static final mj0 nameLabel = (composer, changed) -> text("Name", composer);
    public static final mj0 dateLabel = (composer, changed) -> text("Date (YYYY-MM-DD)", composer);
    public static final nj0 secondaryActionContent = (scope, composer, changed) -> text("Skip for now", composer);

    private SetupLabels() {
    }

    private static Object text(String text, Object composer) {
        Texts.text(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        return mi2.a;
    }
}
