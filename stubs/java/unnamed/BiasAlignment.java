// Stands in for androidx.compose.ui.BiasAlignment (two-dimensional): each bias -1 start/top, 0 centre, 1 end/bottom.
package unnamed;

public final class BiasAlignment {
    public final float horizontal;
    public final float vertical;

    public BiasAlignment(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
