// Stands in for materializeModifier as HomeScreenContent names it (ComposedModifiers.materialize).
package unnamed;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static UiModifier materialize(Object composer, Modifier modifier) {
        return ComposedModifiers.materialize(composer, modifier);
    }
}
