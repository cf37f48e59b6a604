// Stands in for a Compose layout under the name PlacementLambda gives it: its measurePolicy turns the free
// space (PackedOffset) and the layout direction into the child's position (PlaceableResult).
package unnamed;

public final class LayoutMeasurer {
    public final TwoArgFunction measurePolicy;

    public LayoutMeasurer(TwoArgFunction measurePolicy) {
        this.measurePolicy = measurePolicy;
    }
}
