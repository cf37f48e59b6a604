// Stands in for androidx.compose.foundation.layout's LayoutWeightElement (RowScope/ColumnScope.weight): the
// view takes that share of its LinearLayout parent's free space.
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

public final class LayoutWeightElement extends ModElement {
    public final float weight;
    public final boolean fill;

    public LayoutWeightElement(float weight, boolean fill) {
        super("weight", weight, fill);
        this.weight = weight;
        this.fill = fill;
    }

    /**
     * Ignores fill; in Compose, fill false lets the view take less than its weighted share.
     */
    @Override
    public void apply(View view) {
        if (view.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
            lp.weight = weight;
            boolean row = ((LinearLayout) view.getParent()).getOrientation() == LinearLayout.HORIZONTAL;
            size(view, row ? 0 : KEEP, row ? KEEP : 0);
        }
    }
}
