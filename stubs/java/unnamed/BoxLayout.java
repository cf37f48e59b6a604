// Stands in for androidx.compose.foundation.layout's Box measure policy (rememberBoxMeasurePolicy):
// measurePolicy(alignment, propagateMinConstraints).
package unnamed;

public final class BoxLayout {
    private BoxLayout() {
    }

    public static LayoutPolicy measurePolicy(BiasAlignment alignment, boolean propagateMinConstraints) {
        return new LayoutPolicy(LayoutPolicy.BOX, Alignments.gravity(alignment), 0);
    }
}
