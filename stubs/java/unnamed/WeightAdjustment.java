// Stands in for Compose UI's AndroidFontResolveInterceptor: the font weight adjustment applied when
// fonts are resolved.
package unnamed;

public final class WeightAdjustment {
    public final int adjustment;

    public WeightAdjustment(int adjustment) {
        this.adjustment = adjustment;
    }
}
