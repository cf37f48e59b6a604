// Stands in for Compose UI's DrawTransform: translate (i), rotate in degrees about the origin (e) and scale (c),
// applied to a real android.graphics.Matrix.
package unnamed;

import android.graphics.Matrix;

public final class DrawTransform {
    public final Matrix matrix = new Matrix();

    public void i(float left, float top) {
        matrix.preTranslate(left, top);
    }

    public void e(float degrees) {
        matrix.preRotate(degrees);
    }

    public void c(float scaleX, float scaleY) {
        matrix.preScale(scaleX, scaleY);
    }
}
