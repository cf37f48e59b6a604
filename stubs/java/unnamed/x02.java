// Stands in for androidx.compose.ui.graphics' RectangleShape under its obfuscated name (x02.a).
package unnamed;

public final class x02 {
    public static final bv1 a = new bv1(0f);

    private x02() {
    }
}
