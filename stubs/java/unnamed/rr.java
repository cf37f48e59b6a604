// Stands in for the selectable (clickable) Modifier.Node of a list item under its obfuscated name: holds what
// the element gives it; c1 updates it.
package unnamed;

public final class rr extends p61 {
    public h81 interactionSource;
    public fq0 indication;
    public boolean enabled;
    public boolean selected;
    public String label;
    public tu1 role;
    public xi0 onClick;

    public rr(h81 interactionSource, fq0 indication, boolean enabled, boolean selected, String label, tu1 role,
            xi0 onClick) {
        c1(interactionSource, indication, enabled, selected, label, role, onClick);
    }

    public void c1(h81 interactionSource, fq0 indication, boolean enabled, boolean selected, String label, tu1 role,
            xi0 onClick) {
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.enabled = enabled;
        this.selected = selected;
        this.label = label;
        this.role = role;
        this.onClick = onClick;
    }
}
