package unnamed;

public final class SpacerNode extends BlockRun {
  /**
   * Shared instance built with 0, 0 and 3.
   */
  public static final SpacerNode DEFAULT = new SpacerNode(0, 0, 3);

  @Override
  public final void a(CanvasHolder canvas, SlotIndex index, PointerInputHolder pointerInput, SnapshotKeySet snapshotKeys, FocusHolder focus) {
    // a() only calls L() on its pointerInput argument.
    pointerInput.L();
  }

  public SpacerNode(int skiaBlock, int raqmBlock, int runIndex) {
    super(skiaBlock, raqmBlock, runIndex);
  }
}
