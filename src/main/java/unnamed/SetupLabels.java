// The labels of SetupScreens' name + date form (mode 0): its two
// fields' and its secondary action's.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SetupLabels {
    public static final Function2 nameLabel = (composer, changed) -> text("Name", composer);
    public static final Function2 dateLabel = (composer, changed) -> text("Date (YYYY-MM-DD)", composer);
    public static final Function3 secondaryActionContent = (scope, composer, changed) -> text("Skip for now", composer);

    private SetupLabels() {
    }

    private static Object text(String text, Object composer) {
        Texts.text(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
