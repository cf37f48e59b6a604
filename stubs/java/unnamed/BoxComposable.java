// Stands in for an empty Box(modifier) as HomeScreenContent names it (ij.a).
package unnamed;

public final class BoxComposable {
    private BoxComposable() {
    }

    public static void box(q61 modifier, Object composer, int changed) {
        ij.a(modifier, composer, changed);
    }
}
