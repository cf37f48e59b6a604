/*
 * Wraps another layout coordinator and hands measuring and the four intrinsic-size queries to a
 * MeasureModifier policy. It passes itself and the wrapped coordinator so the policy can measure
 * the inner one. A ModifierLookahead delegate exists from construction when the tree node has a
 * lookahead root, or is added later by ensureLookahead, and alignment queries read its cached
 * table when present. Placement positions this node and then the measure result's children.
 * Drawing draws the wrapped coordinator first and may overlay a bounds outline using a static
 * paint.
 */
package unnamed;

import android.graphics.Paint;

import java.util.Objects;

public final class BoundsLayoutNode extends LayoutCoordinator {
    /**
     * Shared by all instances and set up once in the static block: highlight colour, stroke width
     * 1, style 1.
     */
    public static final PaintWrapper boundsPaint;
    /**
     * Must be a BaseNode whose node lacks flag bit 512; the constructor and updateModifier both
     * check this.
     */
    public MeasureModifier measurePolicy;
    /**
     * Null until a lookahead root exists or ensureLookahead runs; alignmentOf prefers its table
     * when set.
     */
    public ModifierLookahead layoutDelegate;

    public BoundsLayoutNode(TreeNode treeNode, MeasureModifier measurePolicy) {
        super(treeNode);
        this.measurePolicy = measurePolicy;
        this.layoutDelegate = treeNode.lookaheadRoot != null ? new ModifierLookahead(BoundsLayoutNode.this) : null;
        // A policy whose node has bit 512 set makes Checks.fail run, and construction then ends
        // with an exception.
        if ((((BaseNode) measurePolicy).node.flags & 512) != 0) {
            Checks.fail();
            throw null;
        }
    }

    @Override
    public final void ensureLookahead() {
        // Creates the delegate only once; later calls keep the existing one.
        if (this.layoutDelegate == null) {
            this.layoutDelegate = new ModifierLookahead(BoundsLayoutNode.this);
        }
    }

    @Override
    public final int minIntrinsicWidth(int height) {
        MeasureModifier policy = this.measurePolicy;
        LayoutCoordinator inner = BoundsLayoutNode.this.wrapped;
        // The wrapped coordinator must exist; a null one raises NullPointerException before the
        // policy is asked.
        Objects.requireNonNull(inner);

        return policy.minIntrinsicWidth(BoundsLayoutNode.this, inner, height);
    }

    @Override
    public final LookaheadPass getLookahead() {
        return this.layoutDelegate;
    }

    @Override
    public final BaseNode getTail() {
        // The policy is cast to BaseNode, so a policy that is not a BaseNode fails here.
        return ((BaseNode) this.measurePolicy).node;
    }

    @Override
    public final int maxIntrinsicWidth(int height) {
        MeasureModifier policy = this.measurePolicy;
        LayoutCoordinator inner = BoundsLayoutNode.this.wrapped;
        Objects.requireNonNull(inner);

        return policy.maxIntrinsicWidth(BoundsLayoutNode.this, inner, height);
    }

    @Override
    public final int minIntrinsicHeight(int width) {
        MeasureModifier policy = this.measurePolicy;
        LayoutCoordinator inner = BoundsLayoutNode.this.wrapped;
        Objects.requireNonNull(inner);

        return policy.minIntrinsicHeight(BoundsLayoutNode.this, inner, width);
    }

    @Override
    public final PlaceableItem measure(long constraints) {
        // Constraints are recorded before the policy measures, then the result is stored and
        // onMeasured runs; this coordinator itself is the returned placeable.
        setConstraints(constraints);
        MeasureModifier policy = this.measurePolicy;
        LayoutCoordinator inner = BoundsLayoutNode.this.wrapped;
        Objects.requireNonNull(inner);

        setMeasureResult(policy.measure(BoundsLayoutNode.this, inner, constraints));
        onMeasured();
        return this;
    }

    @Override
    public final int maxIntrinsicHeight(int width) {
        MeasureModifier policy = this.measurePolicy;
        LayoutCoordinator inner = BoundsLayoutNode.this.wrapped;
        Objects.requireNonNull(inner);

        return policy.maxIntrinsicHeight(BoundsLayoutNode.this, inner, width);
    }

    @Override
    public final void placeAt(long offset, float zIndex, OneArgFunction layerBlock) {
        placeSelf(offset, zIndex, layerBlock);
        // A shallow placement only positions this node and skips onPlaced and child placement.
        if (!shallow) {
            onPlaced();
            CoordinatorBase inner = BoundsLayoutNode.this.wrapped;
            // Place the children with this node's flag copied onto the wrapped one, then restore it.
            boolean previousFlag = inner.placementFlag;
            inner.placementFlag = this.placementFlag;
            currentResult().place();
            inner.placementFlag = previousFlag;
        }

    }

    @Override
    public final void performDraw(CanvasOps canvas, LayerHandle layer) {
        LayoutCoordinator inner = BoundsLayoutNode.this.wrapped;
        inner.draw(canvas, layer);
        // The outline is drawn only when the owner, cast to OwnerView, reports that layout bounds
        // should be shown.
        if (((OwnerView) NodeOwners.requireOwner(layoutNode)).getShowLayoutBounds()) {
            LayoutCoordinator current = BoundsLayoutNode.this.wrapped;
            // Outline this node only where its size or offset differs from the wrapped one.
            if (current != null && (!IntSizes.equal(measuredSize, current.measuredSize) || !IntOffsets.equal(current.position, 0L))) {
                long size = measuredSize;
                // Width sits in the high 32 bits and height in the low 32. A size of 100 by 50
                // gives a rectangle from (0.5, 0.5) to (99.5, 49.5), so the 1-pixel stroke is
                // centred on half-pixel lines inside the node.
                canvas.drawRect(0.5f, 0.5f, (int) (size >> 32) - 0.5f, (int) (size & 0xFFFFFFFFL) - 0.5f, boundsPaint);
            }
        }

    }

    @Override
    public final int alignmentOf(AlignmentKey line) {
        // With a lookahead delegate, the value comes from its cached table, and a line it lacks
        // yields Integer.MIN_VALUE; without one it is calculated.
        LookaheadPass lookahead = this.layoutDelegate;
        if (lookahead != null) {
            ObjectIntTable lines = lookahead.alignmentLines;
            int index = lines.indexOf(line);
            if (index >= 0) {
                return lines.values[index];
            }
            return Integer.MIN_VALUE;
        }
        return AlignmentSupport.calculateAlignment(this, line);
    }

    public final void updateModifier(MeasureModifier policy) {
        // A new policy is accepted when it equals the current one or its node lacks bit 512;
        // otherwise Checks.fail runs and the old policy stays.
        if (!policy.equals(this.measurePolicy) && (((BaseNode) policy).node.flags & 512) != 0) {
            Checks.fail();
        } else {
            this.measurePolicy = policy;
        }
    }

    static {
        PaintWrapper paint = Paints.create();
        paint.setColor(Colors.HIGHLIGHT);
        ((Paint) paint.nativePaint).setStrokeWidth(1.0F);
        paint.setStyle(1);
        boundsPaint = paint;
    }
}
