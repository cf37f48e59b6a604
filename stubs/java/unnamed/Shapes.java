// Stands in for androidx.compose.foundation.shape's shapes as CallScreensKt, HomeScreenContent and ChatScreens.kt
// name them (cv1 makes the same shapes).
package unnamed;

public final class Shapes {
    public static final bv1 CIRCLE = cv1.a;
    public static final bv1 CircleShape = cv1.a;

    private Shapes() {
    }

    /** The theme's default button shape. */
    public static bv1 rounded() {
        return cv1.b(20f);
    }

    public static bv1 rounded(float cornerDp) {
        return cv1.b(cornerDp);
    }

    public static bv1 roundedPill() {
        return new bv1(Shape.PILL);
    }
}
