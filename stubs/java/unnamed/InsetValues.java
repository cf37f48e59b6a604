// Stands in for Compose's PaddingValues/insets: four edge values (left, top, right, bottom).
package unnamed;

import android.graphics.Insets;

public class InsetValues {
    public final float left, top, right, bottom;

    public InsetValues(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static InsetValues fromPlatform(Insets insets) {
        return new InsetValues(insets.left, insets.top, insets.right, insets.bottom);
    }

    @Override
    public String toString() {
        return "Insets{left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + "}";
    }
}
