// showGradientBackdrop's restart lambda.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Keeps the arguments of one showGradientBackdrop call so that the composition can run it again
 * with the same modifier, fraction and colors.
 */
public final class GradientBackdropRestart implements Function2 {
    public final Modifier modifier;
    public final float fraction;
    public final long startColor;
    public final long endColor;
    public final int changed;

    public GradientBackdropRestart(Modifier modifier, float fraction, long startColor, long endColor, int changed) {
        this.modifier = modifier;
        this.fraction = fraction;
        this.startColor = startColor;
        this.endColor = endColor;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The changed flags get their low bit set before ChangedFlags.update. For example, a
        // stored changed of 0b0110 is passed on as update(0b0111).
        FamilyScreensKt.showGradientBackdrop(modifier, fraction, startColor, endColor, (Composer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
