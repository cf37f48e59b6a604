// Stands in for androidx.compose.foundation.shape's RoundedCornerShape under its obfuscated name (cv1.a is
// CircleShape, cv1.b(dp) a rounded rectangle).
package unnamed;

public final class bv1 extends Shape {
    public bv1(float cornerDp) {
        super(cornerDp);
    }
}
