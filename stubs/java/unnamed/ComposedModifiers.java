// Stands in for androidx.compose.ui's materializeModifier (Composer.materialize): materialize(composer,
// modifier). Stand-in modifiers need no composed parts, so it is the modifier itself.
package unnamed;

public final class ComposedModifiers {
    private ComposedModifiers() {
    }

    public static UiModifier materialize(Object composer, Modifier modifier) {
        return (UiModifier) modifier;
    }
}
