// FamilyScreensKt's restart lambdas (kinds 0, 2: showFamilyEntryScreen; 1: showInviteQrCode).
package unnamed;

import org.json.JSONObject;

public final class nd1 implements mj0 {
    public final JSONObject invite;
    public final xi0 action;
    public final int changed;
    public final byte kind;

    public nd1(JSONObject invite, xi0 action, int changed, byte kind) {
        this.invite = invite;
        this.action = action;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object changedArg) {
        if (kind == 1) {
            FamilyScreensKt.showInviteQrCode(invite, action, (ek0) composer, m23.d(changed | 1));
        } else {
            FamilyScreensKt.showFamilyEntryScreen(invite, action, (ek0) composer, m23.d(changed | 1));
        }
        return mi2.a;
    }
}
