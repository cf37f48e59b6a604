// Stands in for Compose UI's NodeCoordinator, as BoundsLayoutNode extends it: the coordinator it wraps,
// its measured size and position, and the measure/place/draw steps (compile-only: the stand-in lays views
// out with Android layouts, so no coordinator is made).
package unnamed;

public abstract class LayoutCoordinator extends CoordinatorBase {
    public final TreeNode layoutNode;
    public LayoutCoordinator wrapped;
    public long measuredSize;
    public long position;
    public boolean shallow;
    private Object measureResult;

    protected LayoutCoordinator(TreeNode layoutNode) {
        this.layoutNode = layoutNode;
    }

    /** A measure result: placing it places the children. */
    public interface MeasureResult {
        void place();
    }

    public abstract void ensureLookahead();

    public abstract LookaheadPass getLookahead();

    public abstract BaseNode getTail();

    public abstract int minIntrinsicWidth(int height);

    public abstract int maxIntrinsicWidth(int height);

    public abstract int minIntrinsicHeight(int width);

    public abstract int maxIntrinsicHeight(int width);

    public abstract PlaceableItem measure(long constraints);

    public abstract void placeAt(long offset, float zIndex, OneArgFunction layerBlock);

    public abstract void performDraw(CanvasOps canvas, LayerHandle layer);

    public abstract int alignmentOf(AlignmentKey line);

    public void setConstraints(long constraints) {
    }

    public void setMeasureResult(Object result) {
        measureResult = result;
    }

    public MeasureResult currentResult() {
        return (MeasureResult) measureResult;
    }

    public void onMeasured() {
    }

    public void placeSelf(long offset, float zIndex, OneArgFunction layerBlock) {
        position = offset;
    }

    public void onPlaced() {
    }

    public void draw(CanvasOps canvas, LayerHandle layer) {
        performDraw(canvas, layer);
    }
}
