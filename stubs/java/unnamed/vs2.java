// Stands in for androidx.compose.foundation's clickable(interactionSource, indication, enabled, onClick)
// under its obfuscated name; bit 3 of the defaults mask means enabled was left at its default, true.
package unnamed;

public final class vs2 {
    private vs2() {
    }

    public static UiModifier a(Modifier modifier, h81 interactionSource, Object indication, boolean enabled, xi0 onClick,
            int defaults) {
        return modifier.then(new ClickElement(onClick, enabled || (defaults & 8) != 0));
    }
}
