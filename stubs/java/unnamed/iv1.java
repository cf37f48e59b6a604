// Stands in for androidx.compose.foundation.layout's rowMeasurePolicy under its obfuscated name:
// a(horizontalArrangement, verticalAlignment, composer, changed).
package unnamed;

import android.widget.LinearLayout;

public final class iv1 {
    private iv1() {
    }

    public static LayoutPolicy a(md arrangement, ei alignment, Object composer, int changed) {
        return LayoutPolicy.linear(LinearLayout.HORIZONTAL, arrangement, alignment);
    }
}
