// Stands in for a composable actions slot (SetupScreens mode 2: the box's actions, given the close callback):
// invoke(onClose, composer, changed) emits the actions.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ActionsContent {
    void invoke(Function0 onClose, Composer composer, int changed);
}
