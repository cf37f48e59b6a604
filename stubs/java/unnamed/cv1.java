// Stands in for androidx.compose.foundation.shape's shape factories under their obfuscated name:
// a = CircleShape, b(dp) = RoundedCornerShape(dp).
package unnamed;

public final class cv1 {
    public static final bv1 a = new bv1(Shape.CIRCLE);

    private cv1() {
    }

    public static bv1 b(float cornerDp) {
        return new bv1(cornerDp);
    }
}
