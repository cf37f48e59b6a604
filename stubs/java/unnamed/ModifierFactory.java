// Stands in for Modifier.background(brush, shape) as CallScreensKt names it (Backgrounds.background).
package unnamed;

public final class ModifierFactory {
    private ModifierFactory() {
    }

    public static UiModifier background(Modifier modifier, LinearGradient brush, Shape shape, int mask) {
        return Backgrounds.background(modifier, brush, shape, mask);
    }
}
