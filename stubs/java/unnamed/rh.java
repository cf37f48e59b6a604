// Stands in for a composable actions slot under its obfuscated name (SetupScreens mode 2: the box's actions,
// given the close callback): b(onClose, composer, changed) emits the actions.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface rh {
    void b(Function0 onClose, ek0 composer, int changed);
}
