// Stands in for androidx.compose.ui.Modifier.Companion (the empty modifier) under its obfuscated name: n61.a.
// Modifier2.EMPTY and ModifierRoot.empty are this object.
package unnamed;

public final class n61 extends EmptyModifier {
    public static final n61 a = new n61();

    private n61() {
    }
}
