// Stands in for androidx.compose.animation.core.InfiniteTransition under its obfuscated name. The stand-in draws no frames, so its animations hold their start values.
package unnamed;

public final class vq0 {
    public final String label;

    public vq0(String label) {
        this.label = label;
    }
}
