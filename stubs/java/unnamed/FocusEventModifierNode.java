// Stands in for androidx.compose.ui.focus.FocusEventModifierNode: onFocusEvent(state).
package unnamed;

public interface FocusEventModifierNode {
    void onFocusEvent(FocusState state);
}
