// The splash logo's swing keyframes (kind 1): a short bell-like swing, then rest.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SplashSwingKeyframes implements Function1 {
    public final byte kind;

    public SplashSwingKeyframes(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object config) {
        KeyframesSpecConfig keyframes = (KeyframesSpecConfig) config;
        // One run lasts 2400 ms; the swing settles by 900 ms, leaving 1500 ms at rest.
        keyframes.durationMillis = 2400;
        // Each at(angle, ms) pins the angle at that time: +14, −12, +8, −4 with shrinking swings,
        // then 0 held until the end.
        keyframes.at(0.0F, 0).at(14.0F, 150).at(-12.0F, 350).at(8.0F, 550).at(-4.0F, 750).at(0.0F, 900)
                .at(0.0F, 2400);
        return Unit.INSTANCE;
    }
}
