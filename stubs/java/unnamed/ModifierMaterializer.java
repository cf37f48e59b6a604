// Stands in for materializeModifier as HomeScreenContent names it (v13.d).
package unnamed;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static UiModifier materialize(Object composer, q61 modifier) {
        return v13.d(composer, modifier);
    }
}
