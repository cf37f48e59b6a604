// showGhanLogoText's restart lambda.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Compose's restart lambda for showGhanLogoText: it keeps that call's arguments and changed flags,
 * so the runtime can call it again with only a composer.
 */
public final class LogoTextRestart implements Function2 {
    public final long textFrom;
    public final long textTo;
    public final float mirror;
    public final int changed;

    public LogoTextRestart(long textFrom, long textTo, float mirror, int changed) {
        this.textFrom = textFrom;
        this.textTo = textTo;
        this.mirror = mirror;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The lowest bit is set on the captured flags before ChangedFlags.update; the runtime's
        // second argument goes unused.
        FamilyScreensKt.showGhanLogoText(textFrom, textTo, mirror, (Composer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
