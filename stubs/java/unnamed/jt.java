// Stands in for androidx.compose.foundation.layout's columnMeasurePolicy under its obfuscated name:
// a(verticalArrangement, horizontalAlignment, composer, changed).
package unnamed;

import android.widget.LinearLayout;

public final class jt {
    private jt() {
    }

    public static LayoutPolicy a(md arrangement, di alignment, Object composer, int changed) {
        return LayoutPolicy.linear(LinearLayout.VERTICAL, arrangement, alignment);
    }
}
