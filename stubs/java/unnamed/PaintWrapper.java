// Stands in for androidx.compose.ui.graphics.Paint (AndroidPaint): a real Android Paint inside.
package unnamed;

import android.graphics.Paint;

public final class PaintWrapper {
    public final Object nativePaint = new Paint();

    public void setColor(long color) {
        ((Paint) nativePaint).setColor(ColorValue.argb(color));
    }

    /** 0 fill, 1 stroke. */
    public void setStyle(int style) {
        ((Paint) nativePaint).setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }
}
