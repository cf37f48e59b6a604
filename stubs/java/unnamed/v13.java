// Stands in for androidx.compose.ui's materializeModifier under its obfuscated name: d(composer, modifier).
// Stand-in modifiers need no composed parts, so it is the modifier itself.
package unnamed;

public final class v13 {
    private v13() {
    }

    public static UiModifier d(Object composer, q61 modifier) {
        return (UiModifier) modifier;
    }
}
