// Stands in for the fold of a Compose float transform chain (FloatTransform): the value through each item in
// order, or in reverse order.
package unnamed;

public final class FloatTransformSteps {
    private FloatTransformSteps() {
    }

    public static float fold(PlacementArea scope, boolean reverse, FloatTransformStep[] items, float value) {
        for (int i = 0; i < items.length; i++) {
            value = items[reverse ? items.length - 1 - i : i].apply(scope, value);
        }
        return value;
    }
}
