// Stands in for androidx.compose.foundation's Modifier.clickable: clickable(onClick, indication) on the empty
// modifier (as HomeScreenContent names it), and clickable(modifier, interactionSource, indication, enabled,
// onClick, defaults), where bit 3 of the defaults mask means enabled was left at its default, true.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ClickModifiers {
    private ClickModifiers() {
    }

    public static UiModifier clickable(Object onClick, Object indication) {
        return new ClickElement(onClick, true);
    }

    public static UiModifier clickable(Modifier modifier, MutableInteractionSource interactionSource, Object indication,
            boolean enabled, Function0 onClick, int defaults) {
        return modifier.then(new ClickElement(onClick, enabled || (defaults & 8) != 0));
    }
}
