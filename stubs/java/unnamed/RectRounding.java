// Stands in for androidx.compose.ui.geometry.Rect.roundToIntRect: an Android Rect.
package unnamed;

import android.graphics.Rect;

public final class RectRounding {
    private RectRounding() {
    }

    public static Rect roundToIntRect(es1 rect) {
        return new Rect(Math.round(rect.a), Math.round(rect.b), Math.round(rect.c), Math.round(rect.d));
    }
}
