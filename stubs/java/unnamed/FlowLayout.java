// Stands in for androidx.compose.foundation.layout.FlowRow: with maxItemsInEachRow set, a GridLayout of that
// many columns; otherwise a horizontal LinearLayout. The content gets the row scope.
package unnamed;

import android.widget.GridLayout;
import android.widget.LinearLayout;

public final class FlowLayout {
    private FlowLayout() {
    }

    public static void flowRow(Modifier modifier, SpacedArrangement horizontalArrangement,
            SpacedArrangement verticalArrangement, Object itemAlignment, int maxItemsInEachRow, int maxLines,
            Object content, Object composer, int changed, int defaults) {
        Composer c = (Composer) composer;
        UiNode row = c.startNode();
        row.modifier = modifier;
        if (maxItemsInEachRow > 0 && (defaults & 16) == 0) {
            row.maker = (context, node) -> {
                GridLayout grid = new GridLayout(context);
                grid.setColumnCount(maxItemsInEachRow);
                return grid;
            };
        } else {
            row.measurePolicy = LayoutPolicy.linear(LinearLayout.HORIZONTAL, horizontalArrangement, null);
        }
        ComposableLambdaImpl.call(content, RowScopeInstance.INSTANCE, c, 6);
        c.endNode();
    }
}
