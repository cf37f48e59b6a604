// Stands in for androidx.compose.foundation.layout's rowMeasurePolicy: measurePolicy(horizontalArrangement,
// verticalAlignment, composer, changed).
package unnamed;

import android.widget.LinearLayout;

public final class RowLayout {
    private RowLayout() {
    }

    /**
     * Ignores composer and changed, unlike Compose's remembered policy.
     */
    public static LayoutPolicy measurePolicy(SpacedArrangement arrangement, VerticalAlign alignment,
            Object composer, int changed) {
        return LayoutPolicy.linear(LinearLayout.HORIZONTAL, arrangement, alignment);
    }
}
