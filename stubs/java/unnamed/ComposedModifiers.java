// Stands in for materializeModifier as CallScreensKt names it (v13.d).
package unnamed;

public final class ComposedModifiers {
    private ComposedModifiers() {
    }

    public static UiModifier materialize(Object composer, q61 modifier) {
        return v13.d(composer, modifier);
    }
}
