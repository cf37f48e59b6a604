// Stands in for androidx.compose.foundation.shape's shapes: CIRCLE (CircleShape),
// rounded(dp) = RoundedCornerShape(dp), roundedPill(); and androidx.compose.ui.graphics' RectangleShape
// (RECTANGLE).
package unnamed;

public final class Shapes {
    public static final Shape CIRCLE = new Shape(Shape.CIRCLE);
    public static final Shape RECTANGLE = new Shape(0f);

    private Shapes() {
    }

    /** The theme's default button shape. */
    public static Shape rounded() {
        return rounded(20f);
    }

    public static Shape rounded(float cornerDp) {
        return new Shape(cornerDp);
    }

    public static Shape roundedPill() {
        return new Shape(Shape.PILL);
    }
}
