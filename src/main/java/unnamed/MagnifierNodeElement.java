/*
 * Describes a magnifier through three stored values. create builds a new LensNode from them, and
 * update copies them onto an existing LensNode and resets its zoom, size, corner radius, elevation
 * and both flags to fixed values. It rebuilds the platform magnifier only when one already exists
 * and a creation parameter differs from the value captured before the reset. updateMagnifier runs
 * at the end of every update. Equality is identity, while hashCode mixes the three fields with the
 * fixed values.
 */
package unnamed;

import android.view.View;

public final class MagnifierNodeElement
extends ElementNode {
    public final CenterSource scope;
    public final SizeListener shape;
    public final LensFactory density;

    public MagnifierNodeElement(CenterSource scope, SizeListener shape, LensFactory density) {
        this.scope = scope;
        this.shape = shape;
        this.density = density;
    }

    @Override
    public final NodeLink create() {
        return new LensNode(this.scope, this.shape, this.density);
    }

    @Override
    public final boolean equals(Object object) {
        // Identity only: two elements built from the same three values are still unequal.
        return this == object;
    }

    @Override
    public final void update(NodeLink node) {
        LensNode lensNode = (LensNode)node;
        // The old values are captured before anything is overwritten, because the rebuild check
        // below compares against them.
        float oldZoom = lensNode.zoom;
        long oldSize = lensNode.size;
        float oldCornerRadius = lensNode.cornerRadius;
        boolean oldUseTextDefault = lensNode.useTextDefault;
        float oldElevation = lensNode.elevation;
        boolean oldClippingEnabled = lensNode.clippingEnabled;
        LensFactory oldFactory = lensNode.factory;
        View oldView = lensNode.view;
        ScreenDensity oldDensity = lensNode.density;
        lensNode.sourceCenter = this.scope;
        lensNode.zoom = Float.NaN;
        lensNode.useTextDefault = true;
        lensNode.size = 9205357640488583168L;
        lensNode.cornerRadius = Float.NaN;
        lensNode.elevation = Float.NaN;
        lensNode.clippingEnabled = true;
        lensNode.sizeCallback = this.shape;
        LensFactory factory = this.density;
        lensNode.factory = factory;
        // The view and density are looked up again on each update, so a node that now sits in a
        // different view or density counts as changed.
        View view = NodeViews.requireView(lensNode);
        ScreenDensity screenDensity = NodeTree.requireLayoutNode(lensNode).density;
        if (lensNode.magnifier != null) {
            PropertyKey positionKey = LensProperties.POSITION_KEY;
            // Rebuild the platform magnifier when any of its creation parameters changed.
            if ((!Float.isNaN(Float.NaN) || !Float.isNaN(oldZoom)) && Float.NaN != oldZoom && !factory.supportsZoom()
                    || 9205357640488583168L != oldSize || !Dps.areEqual(Float.NaN, oldCornerRadius)
                    || !Dps.areEqual(Float.NaN, oldElevation) || true != oldUseTextDefault || true != oldClippingEnabled
                    || !factory.equals(oldFactory) || !view.equals(oldView) || !SharedState.areEqual(screenDensity, oldDensity)) {
                // A zoom difference alone forces a rebuild only when the factory reports no zoom
                // support; any other listed difference forces it regardless.
                lensNode.recreateMagnifier();
            }
        }
        // Runs whether or not a rebuild happened, and also when no magnifier exists yet.
        lensNode.updateMagnifier();
    }

    @Override
    public final int hashCode() {
        // The scope hash, the fixed NaN and long constants and two true flags are chained with
        // multiplier 31, and then shape and density are folded in. Only the three fields can vary
        // the result.
        int hash = HashOps.hashBoolean(CommonOps.hashFloat(Float.NaN,
                CommonOps.hashFloat(Float.NaN,
                CommonOps.hashLong(9205357640488583168L, HashOps.hashBoolean(CommonOps.hashFloat(Float.NaN, this.scope.hashCode() * 961, 31), 31, true), 31), 31), 31),
                31, true);
        int result = (this.shape.hashCode() + hash) * 31;
        return this.density.hashCode() + result;
    }
}
