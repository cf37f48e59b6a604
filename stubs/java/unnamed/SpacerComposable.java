// Stands in for Spacer as HomeScreenContent names it (m43.a).
package unnamed;

public final class SpacerComposable {
    private SpacerComposable() {
    }

    public static void spacer(Object composer, q61 modifier) {
        m43.a(composer, modifier);
    }
}
