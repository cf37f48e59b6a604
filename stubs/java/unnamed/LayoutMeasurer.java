// Stands in for a Compose layout under the name PlacementLambda gives it: its measurePolicy turns the free
// space (PackedOffset) and the layout direction into the child's position (PlaceableResult).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class LayoutMeasurer {
    public final Function2<Object, Object, Object> measurePolicy;

    public LayoutMeasurer(Function2<Object, Object, Object> measurePolicy) {
        this.measurePolicy = measurePolicy;
    }
}
