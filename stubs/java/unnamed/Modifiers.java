// Stands in for materializeModifier as ChatScreens.kt names it (v13.d).
package unnamed;

public final class Modifiers {
    private Modifiers() {
    }

    public static UiModifier materialize(Object composer, q61 modifier) {
        return v13.d(composer, modifier);
    }
}
