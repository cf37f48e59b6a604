package unnamed;

public final class ColorElement extends v61 {
    public final di color;

    public ColorElement(final di color) {
        this.color = color;
    }

    /**
     * Builds a new qn0 holding this color; f applies the same color to an existing node, so the
     * two must stay in step.
     */
    @Override
    public final p61 d() {
        final qn0 qn0 = new qn0();
        qn0.u = this.color;
        return qn0;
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
        // Hashes only the color's a field, while equals compares the whole color.
        return Float.hashCode(this.color.a);
    }

    @Override
    public final void f(final p61 p61) {
        ((qn0)p61).u = this.color;
    }
}
