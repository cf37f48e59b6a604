// Stands in for materializeModifier as ChatScreens.kt names it (ComposedModifiers.materialize).
package unnamed;

public final class Modifiers {
    private Modifiers() {
    }

    public static UiModifier materialize(Object composer, Modifier modifier) {
        return ComposedModifiers.materialize(composer, modifier);
    }
}
