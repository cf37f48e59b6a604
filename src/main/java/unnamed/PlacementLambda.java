/*
 * Places one measured box inside a container. The space left over on each axis is packed into a
 * single long and passed, together with the current layout direction, to the layout's offset
 * function. The box is placed at the position that function returns.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class PlacementLambda implements OneArgFunction {

    public PlacementLambda(LayoutMeasurer layout, int i, MeasuredBox box, int i2, LayoutDirectionProvider layoutDirectionProvider) {
        this.layout = layout;
        this.containerWidth = i;
        this.bounds = box;
        this.containerHeight = i2;
        this.layoutDirectionSource = layoutDirectionProvider;
    }

    @Override
    public Object invoke(Object objPlacementScope) {
        PlacementArea placementScope = (PlacementArea) objPlacementScope;
        Function2<Object, Object, Object> offsetFunction = this.layout.measurePolicy;
        MeasuredBox box = this.bounds;
        int i = box.width;
        // The free horizontal space goes into the upper 32 bits, the vertical space into the lower ones
        long i2 = (long) (this.containerWidth - i) << 32;
        int i3 = box.height;
        // The mask keeps a negative difference from sign-extending into the upper half. A 100×80
        // container and a 40×30 box give (60 << 32) | 50, and a vertical difference of -10 becomes
        // 4294967286.
        long j = (this.containerHeight - i3) & 4294967295L;
        // The offset function turns the packed free space and the direction into a
        // PlaceableResult, and its value is the position passed to place.
        PlacementArea.place(placementScope, box, ((PlaceableResult) offsetFunction.invoke(new PackedOffset(i2 | j), this.layoutDirectionSource.getLayoutDirection())).value);
        return UnitValue.INSTANCE;
    }

    public final LayoutMeasurer layout;
    public final int containerWidth;
    public final MeasuredBox bounds;
    public final int containerHeight;
    public final LayoutDirectionProvider layoutDirectionSource;
}
