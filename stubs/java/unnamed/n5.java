// Stands in for androidx.compose.ui.platform's LocalContext under its obfuscated name (n5.b).
package unnamed;

public final class n5 {
    public static final Object b = Locals.LocalContext;

    private n5() {
    }
}
