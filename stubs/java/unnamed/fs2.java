// Stands in for androidx.compose.foundation's background modifiers under their obfuscated name:
// c(modifier, color, shape) and b(modifier, brush, shape, defaults mask).
package unnamed;

public final class fs2 {
    private fs2() {
    }

    public static UiModifier c(q61 modifier, long color, Shape shape) {
        return modifier.then(new BackgroundElement(color, null, shape));
    }

    public static UiModifier b(q61 modifier, qq1 brush, Shape shape, int mask) {
        return modifier.then(new BackgroundElement(0, brush, shape));
    }
}
