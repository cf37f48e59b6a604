// SetupScreens' option picker (mode 1): a dialog listing the options by their labels.
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class OptionPicker {
    private OptionPicker() {
    }

    /** A dialog listing the options by their labels (the option itself without one), the current one marked ✓;
     *  a tap hands the option to onPick; onClose is the dialog's dismissal. */
    public static void show(List options, String current, Map labels, Function1 onPick, Function0 onClose, Composer composer, int changed) {
        Function2 list = (c, flags) -> {
            for (Object option : options) {
                String label = String.valueOf(labels.containsKey(option) ? labels.get(option) : option);
                Function3 text = (scope, c2, flags2) -> {
                    Texts.text(option.equals(current) ? label + "  \u2713" : label, null, 0L, 0L, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, c2, 0, 0, 0);
                    return Unit.INSTANCE;
                };
                Buttons.textButton((Function0) () -> onPick.invoke(option), null, true, null, null, null, text, c, 0, 0);
            }
            return Unit.INSTANCE;
        };
        Dialogs.alertDialog(onClose, null, null, null, null, list, null, 0L, 0L, 0L, 0L, null, composer, 0, 0);
    }
}
