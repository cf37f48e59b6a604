// Stands in for androidx.compose.ui.node.LayoutModifierNode: measures (and gives intrinsics of) the
// coordinator it wraps.
package unnamed;

public interface MeasureModifier {
    int minIntrinsicWidth(LayoutCoordinator scope, LayoutCoordinator measurable, int height);

    int maxIntrinsicWidth(LayoutCoordinator scope, LayoutCoordinator measurable, int height);

    int minIntrinsicHeight(LayoutCoordinator scope, LayoutCoordinator measurable, int width);

    int maxIntrinsicHeight(LayoutCoordinator scope, LayoutCoordinator measurable, int width);

    Object measure(LayoutCoordinator scope, LayoutCoordinator measurable, long constraints);
}
