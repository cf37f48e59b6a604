// Stands in for a block-run descriptor: three ints, and a(...) that subclasses override (compile-only:
// nothing reaches it).
package unnamed;

public class BlockRun {
    public final int first;
    public final int second;
    public final int third;

    public BlockRun(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public void a(CanvasHolder canvas, SlotIndex index, PointerInputHolder pointerInput, SnapshotKeySet snapshotKeys,
            FocusHolder focus) {
    }
}
