// Stands in for Compose UI's DrawScope.drawRect: the View-based stand-in renderer draws no canvas,
// so a fill is accepted and leaves the views as they are.
package unnamed;

public final class DrawOps {
    private DrawOps() {
    }

    public static void drawFill(DrawContext drawContext, long color, long topLeft, int defaults) {
    }
}
