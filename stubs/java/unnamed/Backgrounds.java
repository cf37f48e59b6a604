// Stands in for androidx.compose.foundation's Modifier.background: background(modifier, color, shape) and
// background(modifier, brush, shape, defaults mask).
package unnamed;

public final class Backgrounds {
    private Backgrounds() {
    }

    public static UiModifier background(Modifier modifier, long color, Shape shape) {
        return modifier.then(new BackgroundElement(color, null, shape));
    }

    public static UiModifier background(Modifier modifier, LinearGradient brush, Shape shape, int mask) {
        return modifier.then(new BackgroundElement(0, brush, shape));
    }
}
