// The splash logo's layer block (kind 0): tilts the logo by the swing animation's angle.
package unnamed;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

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
