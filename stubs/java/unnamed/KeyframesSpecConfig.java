// Stands in for androidx.compose.animation.core's KeyframesSpec.KeyframesSpecConfig: a duration and values at
// times.
package unnamed;

import java.util.TreeMap;

public final class KeyframesSpecConfig {
    public int durationMillis = 300;
    public final TreeMap<Integer, Float> keyframes = new TreeMap<>();

    public KeyframesSpecConfig at(float value, int timeMillis) {
        keyframes.put(timeMillis, value);
        return this;
    }
}
