// Stands in for Compose UI's DrawScope as TaskRunnable reads it: its draw context and layout direction.
package unnamed;

public class DrawingScope {
    public DrawContext drawContext = new DrawContext();
    public Object layoutDirection;

    public Object getLayoutDirection() {
        return layoutDirection;
    }
}
