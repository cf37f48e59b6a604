/*
 * Describes one selectable list item as seven values and keeps a SelectableNode in step with them.
 * create builds a node from the values, update pushes them into an existing node, and equals and
 * hashCode compare two elements field by field.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

final class ListItemElement extends ElementNode {
    public final MutableInteractionSource shape;
    public final Indication colors;
    public final boolean enabled;
    public final boolean selected;
    public final String label;
    public final Role role;
    public final Function0 onClick;

    public ListItemElement(
        final MutableInteractionSource shape,
        final Indication colors,
        final boolean enabled,
        final boolean selected,
        final String label,
        final Role role,
        final Function0 onClick
    ) {
        this.shape = shape;
        this.colors = colors;
        this.enabled = enabled;
        this.selected = selected;
        this.label = label;
        this.role = role;
        this.onClick = onClick;
    }

    /**
     * Builds a new SelectableNode from all seven fields; update passes the same seven values to the node's update on an existing
     * node, so both lists must stay in step.
     */
    @Override
    public final ModifierNode create() {
        final Role role = this.role;
        final Function0 onClick = this.onClick;
        final MutableInteractionSource shape = this.shape;
        final Indication colors = this.colors;
        final boolean enabled = this.enabled;
        final boolean selected = this.selected;
        final String label = this.label;
        return new SelectableNode(shape, colors, enabled, selected, label, role, onClick);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Requires exactly this class, so null or any other type gives false.
        if (o == null || (!ListItemElement.class.equals(o.getClass()))) {
            return false;
        }
        final ListItemElement listItemElement = (ListItemElement)o;
        // onClick is compared by reference, so two distinct lambda objects count as different even
        // if they behave alike. The other object fields go through Intrinsics.areEqual.
        return Intrinsics.areEqual(this.shape, listItemElement.shape) && Intrinsics.areEqual(this.colors, listItemElement.colors) && this.enabled == listItemElement.enabled && this.selected == listItemElement.selected && Intrinsics.areEqual(this.label, listItemElement.label) && Intrinsics.areEqual(this.role, listItemElement.role) && this.onClick == listItemElement.onClick;
    }

    @Override
    public final int hashCode() {
        final MutableInteractionSource shape = this.shape;
        // Each nullable field adds 0 when null, and the running total is multiplied by 31 before
        // the next field is added.
        final int shapeHash = (shape != null ? shape.hashCode() : 0) * 31;
        final Indication colors = this.colors;
        // HashOps.hashBoolean folds in enabled and then selected, each call taking the running
        // value and 31.
        final int flagsHash = HashOps.hashBoolean(HashOps.hashBoolean((shapeHash + (colors != null ? colors.hashCode() : 0)) * 31, 31, this.enabled), 31, this.selected);
        final String label = this.label;
        final int labelHash = (flagsHash + (label != null ? label.hashCode() : 0)) * 31;
        final Role role = this.role;
        // Only role.value is hashed for the role.
        final int roleHash = (labelHash + (role != null ? Integer.hashCode(role.value) : 0)) * 31;
        // onClick is dereferenced with no null check, so hashCode needs a non-null onClick.
        // Because equals compares it by reference, equal elements still give equal hashes.
        return this.onClick.hashCode() + roleHash;
    }

    @Override
    public final void update(final ModifierNode node) {
        // The node must be a SelectableNode, as create produces; any other node fails this cast.
        final SelectableNode selectable = (SelectableNode)node;
        final Role role = this.role;
        final Function0 onClick = this.onClick;
        selectable.update(this.shape, this.colors, this.enabled, this.selected, this.label, role, onClick);
    }
}
