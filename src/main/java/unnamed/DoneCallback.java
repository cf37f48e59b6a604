// The voice-note player's done callback (kind 8: the playing state turns false).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DoneCallback implements Function0<Object> {
    public final MutableValue playing;
    public final byte kind;

    public DoneCallback(MutableValue playing, byte kind) {
        this.playing = playing;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        playing.setValue(false);
        return kotlin.Unit.INSTANCE;
    }
}
