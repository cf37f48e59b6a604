// The splash logo's layer block (kind 0): tilts the logo by the swing animation's angle.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.view.View;

public final class SplashLogoTilt implements Function1 {
    public final InfiniteAnimationState swing;
    public final byte kind;

    public SplashLogoTilt(InfiniteAnimationState swing, byte kind) {
        this.swing = swing;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object layer) {
        if (layer instanceof View) {
            ((View) layer).setRotation(((Number) swing.getValue()).floatValue());
        }
        return Unit.INSTANCE;
    }
}
