// Stands in for androidx.compose.ui.graphics.painter.Painter under its obfuscated name: what an Image shows.
// painterResource (k13.k) makes one naming a drawable; BitmapPainter extends it. a alpha, b colour filter,
// d intrinsic size, e draw: the stand-in Image shows a placeholder, so these do nothing here.
package unnamed;

public class nh1 {
    public final int drawableId;

    public nh1() {
        this(0);
    }

    public nh1(int drawableId) {
        this.drawableId = drawableId;
    }

    public void a(float alpha) {
    }

    public void b(ii colorFilter) {
    }

    public long d() {
        return 0;
    }

    public void e(p80 drawScope) {
    }
}
