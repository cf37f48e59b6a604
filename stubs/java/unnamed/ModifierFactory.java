// Stands in for Modifier.background(brush, shape) as CallScreensKt names it (fs2.b).
package unnamed;

public final class ModifierFactory {
    private ModifierFactory() {
    }

    public static UiModifier background(q61 modifier, qq1 brush, Shape shape, int mask) {
        return fs2.b(modifier, brush, shape, mask);
    }
}
