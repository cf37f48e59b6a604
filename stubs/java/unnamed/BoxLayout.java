// Stands in for the Box measure policy as ChatScreens.kt names it (ij.c).
package unnamed;

public final class BoxLayout {
    private BoxLayout() {
    }

    public static LayoutPolicy measurePolicy(fi alignment, boolean propagateMinConstraints) {
        return ij.c(alignment, propagateMinConstraints);
    }
}
