// Stands in for androidx.compose.ui.focus.FocusEventModifierNode under its obfuscated name: Y(state) is
// onFocusEvent.
package unnamed;

public interface jg0 {
    void Y(dh0 state);
}
