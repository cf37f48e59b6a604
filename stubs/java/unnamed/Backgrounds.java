// Stands in for Modifier.background as HomeScreenContent and ChatScreens.kt name it (fs2).
package unnamed;

public final class Backgrounds {
    private Backgrounds() {
    }

    public static UiModifier background(q61 modifier, long color, Shape shape) {
        return fs2.c(modifier, color, shape);
    }

    public static UiModifier background(q61 modifier, qq1 brush, Shape shape, int mask) {
        return fs2.b(modifier, brush, shape, mask);
    }
}
