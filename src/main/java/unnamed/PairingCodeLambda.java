/*
 * Captures the texts, visibility flag and done callback of a pairing-code view. Each time it is
 * invoked with a Composer, it renders them through PairingCodeContent.show and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PairingCodeLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final String code;
    public final boolean visible;
    public final Function0 onDone;

    public PairingCodeLambda(final String title, final String subtitle, final String code, final boolean visible, final Function0 onDone, final int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.code = code;
        this.visible = visible;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Only the first argument is read, as the Composer; the second is ignored.
        final Composer composer = (Composer)o;
        PairingCodeContent.show(this.title, this.subtitle, this.code, this.visible, this.onDone, composer, ChangedFlags.update(3511));
        return Unit.INSTANCE;
    }
}
