// Stands in for androidx.compose.foundation.selection's SelectableNode (a list item's selectable click): holds
// what the element gives it; update refreshes it.
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Only stores what it is given: unlike Compose's node, it handles no clicks or semantics, and
 * update refreshes nothing else.
 */
public final class SelectableNode extends ModifierNode {
    public MutableInteractionSource interactionSource;
    public Indication indication;
    public boolean enabled;
    public boolean selected;
    public String label;
    public Role role;
    public Function0 onClick;

    public SelectableNode(MutableInteractionSource interactionSource, Indication indication, boolean enabled, boolean selected, String label,
            Role role, Function0 onClick) {
        update(interactionSource, indication, enabled, selected, label, role, onClick);
    }

    public void update(MutableInteractionSource interactionSource, Indication indication, boolean enabled, boolean selected, String label,
            Role role, Function0 onClick) {
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.enabled = enabled;
        this.selected = selected;
        this.label = label;
        this.role = role;
        this.onClick = onClick;
    }
}
