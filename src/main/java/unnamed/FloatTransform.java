/*
 * Adapts a fixed array of FloatTransformStep items into a two-argument function: invoke casts its
 * arguments to a PlacementArea and a Float, then hands both, together with the steps, to
 * FloatTransformSteps.fold, with the flag chosen by mode.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class FloatTransform implements Function2 {
    public final byte mode;
    public final FloatTransformStep[] items;

    /**
     * The items array is stored by reference, so later writes to it change what invoke folds.
     */
    public FloatTransform(FloatTransformStep[] items, byte mode) {
        this.mode = mode;
        this.items = items;
    }

    /**
     * Mode 0 passes false to FloatTransformSteps.fold; every other mode passes true. A null obj2 throws when unboxed.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        PlacementArea scope = (PlacementArea) obj;
        float floatValue = (Float) obj2;
        switch (this.mode) {
            case 0:
                return Float.valueOf(FloatTransformSteps.fold(scope, false, this.items, floatValue));
            default:
                return Float.valueOf(FloatTransformSteps.fold(scope, true, this.items, floatValue));
        }
    }
}
