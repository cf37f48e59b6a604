// The splash's tap handler (kind 0): calls onDone.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SplashTap implements Function0 {
    public final Function0 onDone;
    public final byte kind;

    public SplashTap(Function0 onDone, byte kind) {
        this.onDone = onDone;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Passes onDone's result straight back; a tap can end the splash before
        // SplashStartEffect's start-up hook calls the same onDone.
        return onDone.invoke();
    }
}
