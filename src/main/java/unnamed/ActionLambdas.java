// FamilyScreensKt's restart lambdas (kinds 3, 4: showJoinFamilyScreen; 6: showSplashScreen) and the QR dialog's Close button (kind 5).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionLambdas implements Function2 {
    public final Function0 action;
    public final int changed;
    public final byte kind;

    public ActionLambdas(Function0 action, int changed, byte kind) {
        this.action = action;
        this.changed = changed;
        this.kind = kind;
    }

    public ActionLambdas(Function0 action, byte kind) {
        this(action, 0, kind);
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        Composer c = (Composer) composer;
        switch (kind) {
            case 5:
                if (c.N(((Integer) changedArg) & 1, (((Integer) changedArg) & 3) != 2)) {
                    Buttons.textButton(action, null, false, null, null, null, ComposableLambdas.composableLambda(-1230468245, new OnboardingContent((byte) 8), c),
                            c, 805306368, 510);
                } else {
                    c.Q();
                }
                break;
            case 6:
                FamilyScreensKt.showSplashScreen(action, c, ChangedFlags.update(changed | 1));
                break;
            default:
                FamilyScreensKt.showJoinFamilyScreen(action, c, ChangedFlags.update(changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
