// Stands in for androidx.compose.ui.geometry.Rect.roundToIntRect: an Android Rect.
package unnamed;

import android.graphics.Rect;

public final class RectRounding {
    private RectRounding() {
    }

    public static Rect roundToIntRect(Bounds rect) {
        return new Rect(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom));
    }
}
