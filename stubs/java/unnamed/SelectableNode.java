// Stands in for androidx.compose.foundation.selection's SelectableNode (a list item's selectable click): holds
// what the element gives it; update refreshes it.
package unnamed;

public final class SelectableNode extends ModifierNode {
    public h81 interactionSource;
    public fq0 indication;
    public boolean enabled;
    public boolean selected;
    public String label;
    public tu1 role;
    public xi0 onClick;

    public SelectableNode(h81 interactionSource, fq0 indication, boolean enabled, boolean selected, String label,
            tu1 role, xi0 onClick) {
        update(interactionSource, indication, enabled, selected, label, role, onClick);
    }

    public void update(h81 interactionSource, fq0 indication, boolean enabled, boolean selected, String label,
            tu1 role, xi0 onClick) {
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.enabled = enabled;
        this.selected = selected;
        this.label = label;
        this.role = role;
        this.onClick = onClick;
    }
}
