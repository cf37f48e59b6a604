// Stands in for the two lambdas a PlaybackTimeSampler animates with: kind 0 gives the colour to
// animate to (the tracker's colour), kind 1 is the end-of-animation callback.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ColorLambda implements Function0 {
    private final PlaybackTimeSampler owner;
    private final byte kind;

    public ColorLambda(PlaybackTimeSampler owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return new ColorValue(owner.playbackState.color);
        }
        return kotlin.Unit.INSTANCE;
    }
}
