// FamilyScreensKt's restart lambdas (kinds 0, 2: showFamilyEntryScreen; 1: showInviteQrCode).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import org.json.JSONObject;

/**
 * Restart lambda that holds one call's arguments. Its kind picks which FamilyScreensKt screen runs
 * again.
 */
public final class InviteLambdas implements Function2 {
    public final JSONObject invite;
    public final Function0 action;
    public final int changed;
    public final byte kind;

    public InviteLambdas(JSONObject invite, Function0 action, int changed, byte kind) {
        this.invite = invite;
        this.action = action;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Only kind 1 redraws the invite QR code. Kind 0, kind 2 and any other value fall through
        // to showFamilyEntryScreen.
        if (kind == 1) {
            // As in the other restart lambdas, the changed flags get their low bit set before
            // ChangedFlags.update.
            FamilyScreensKt.showInviteQrCode(invite, action, (Composer) composer, ChangedFlags.update(changed | 1));
        } else {
            FamilyScreensKt.showFamilyEntryScreen(invite, action, (Composer) composer, ChangedFlags.update(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
