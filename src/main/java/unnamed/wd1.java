// showGhanLogoText's restart lambda.
package unnamed;

public final class wd1 implements mj0 {
    public final long textFrom;
    public final long textTo;
    public final float mirror;
    public final int changed;

    public wd1(long textFrom, long textTo, float mirror, int changed) {
        this.textFrom = textFrom;
        this.textTo = textTo;
        this.mirror = mirror;
        this.changed = changed;
    }

    @Override
    public Object g(Object composer, Object changedArg) {
        FamilyScreensKt.showGhanLogoText(textFrom, textTo, mirror, (ek0) composer, m23.d(changed | 1));
        return mi2.a;
    }
}
