// showGradientBackdrop's restart lambda.
package unnamed;

public final class xd1 implements mj0 {
    public final Modifier modifier;
    public final float fraction;
    public final long startColor;
    public final long endColor;
    public final int changed;

    public xd1(Modifier modifier, float fraction, long startColor, long endColor, int changed) {
        this.modifier = modifier;
        this.fraction = fraction;
        this.startColor = startColor;
        this.endColor = endColor;
        this.changed = changed;
    }

    @Override
    public Object g(Object composer, Object changedArg) {
        FamilyScreensKt.showGradientBackdrop(modifier, fraction, startColor, endColor, (ek0) composer, m23.d(changed | 1));
        return mi2.a;
    }
}
