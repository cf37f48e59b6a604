// Stands in for androidx.compose.animation.core's KeyframesSpec.KeyframesSpecConfig under its obfuscated name: a duration and values at times.
package unnamed;

import java.util.TreeMap;

public final class iv0 {
    public int durationMillis = 300;
    public final TreeMap<Integer, Float> keyframes = new TreeMap<>();

    public iv0 at(float value, int timeMillis) {
        keyframes.put(timeMillis, value);
        return this;
    }
}
