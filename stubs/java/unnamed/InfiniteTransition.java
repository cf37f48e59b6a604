// Stands in for androidx.compose.animation.core.InfiniteTransition. The stand-in draws no frames, so its
// animations hold their start values.
package unnamed;

public final class InfiniteTransition {
    public final String label;

    public InfiniteTransition(String label) {
        this.label = label;
    }
}
