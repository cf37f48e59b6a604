// Stands in for two dp constants of a bar: its HEIGHT and its VERTICAL_PADDING (OnboardingContent kind 1).
package unnamed;

public final class BarDimensions {
    public static final float HEIGHT = 4f;
    public static final float VERTICAL_PADDING = 8f;

    private BarDimensions() {
    }
}
