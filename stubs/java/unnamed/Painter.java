// Stands in for androidx.compose.ui.graphics.painter.Painter: what an Image shows. PainterResources.painterResource
// makes one naming a drawable; BitmapPainter extends it. The stand-in Image shows a placeholder, so applyAlpha,
// applyColorFilter, getIntrinsicSize and onDraw do nothing here.
package unnamed;

public class Painter {
    public final int drawableId;

    public Painter() {
        this(0);
    }

    public Painter(int drawableId) {
        this.drawableId = drawableId;
    }

    public void applyAlpha(float alpha) {
    }

    public void applyColorFilter(ColorFilter colorFilter) {
    }

    public long getIntrinsicSize() {
        return 0;
    }

    public void onDraw(DrawingScope drawScope) {
    }
}
