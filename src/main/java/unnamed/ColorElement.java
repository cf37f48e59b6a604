package unnamed;

public final class ColorElement extends ElementNode {
    public final HorizontalAlign color;

    public ColorElement(final HorizontalAlign color) {
        this.color = color;
    }

    /**
     * Builds a new HorizontalAlignNode holding this color; update applies the same color to an existing node, so the
     * two must stay in step.
     */
    @Override
    public final ModifierNode create() {
        final HorizontalAlignNode node = new HorizontalAlignNode();
        node.horizontal = this.color;
        return node;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        ColorElement colorElement;
        if (o instanceof ColorElement) {
            colorElement = (ColorElement)o;
        }
        else {
            colorElement = null;
        }
        return colorElement != null && this.color.equals(colorElement.color);
    }

    @Override
    public final int hashCode() {
        // Hashes only the color's bias, while equals compares the whole color.
        return Float.hashCode(this.color.bias);
    }

    @Override
    public final void update(final ModifierNode node) {
        ((HorizontalAlignNode)node).horizontal = this.color;
    }
}
