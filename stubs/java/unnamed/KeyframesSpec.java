// Stands in for androidx.compose.animation.core's KeyframesSpec.
package unnamed;

public final class KeyframesSpec {
    public final KeyframesSpecConfig config;

    public KeyframesSpec(KeyframesSpecConfig config) {
        this.config = config;
    }
}
