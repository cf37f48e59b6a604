// Stands in for androidx.compose.foundation.layout's columnMeasurePolicy: measurePolicy(verticalArrangement,
// horizontalAlignment, composer, changed).
package unnamed;

import android.widget.LinearLayout;

public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static LayoutPolicy measurePolicy(SpacedArrangement arrangement, HorizontalAlign alignment,
            Object composer, int changed) {
        // Composer and changed are ignored here, while Compose remembers the policy through the
        // composer.
        return LayoutPolicy.linear(LinearLayout.VERTICAL, arrangement, alignment);
    }
}
