// Stands in for androidx.compose.animation.core's KeyframesSpec under its obfuscated name.
package unnamed;

public final class jv0 {
    public final iv0 config;

    public jv0(iv0 config) {
        this.config = config;
    }
}
