// Stands in for androidx.compose.foundation.layout's FillElement under its obfuscated name (v32.a / v32.b).
package unnamed;

public final class ae0 extends FillModifier {
    public ae0(boolean width, boolean height) {
        super(width, height);
    }
}
