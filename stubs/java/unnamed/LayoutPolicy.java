// Stand-in Compose foundation: the column, row and box measure policies. A node with one becomes a vertical
// or horizontal LinearLayout (alignment and arrangement as gravity, spacedBy as a blank divider) or a
// FrameLayout whose children take the content alignment.
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public final class LayoutPolicy implements ColumnPolicy, RowMeasurePolicy, BoxMeasurePolicy, RowPolicy {
    public static final int BOX = -1;
    /** LinearLayout.HORIZONTAL / VERTICAL, or BOX. */
    public final int orientation;
    public final int gravity;
    public final float spacingDp;

    public LayoutPolicy(int orientation, int gravity, float spacingDp) {
        this.orientation = orientation;
        this.gravity = gravity;
        this.spacingDp = spacingDp;
    }

    /** A column (arrangement, horizontal alignment) or row (arrangement, vertical alignment). */
    public static LayoutPolicy linear(int orientation, SpacedArrangement arrangement, Object alignment) {
        boolean row = orientation == LinearLayout.HORIZONTAL;
        int gravity = Alignments.gravity(alignment);
        float bias = arrangement != null ? arrangement.bias : Float.NaN;
        if (!Float.isNaN(bias)) {
            gravity |= row ? bias < 0 ? Gravity.START : bias > 0 ? Gravity.END : Gravity.CENTER_HORIZONTAL
                    : bias < 0 ? Gravity.TOP : bias > 0 ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL;
        }
        return new LayoutPolicy(orientation, gravity, arrangement != null ? arrangement.space : 0);
    }

    @Override
    public View makeView(Context context, UiNode node) {
        if (orientation == BOX) {
            return new FrameLayout(context) {
                @Override
                protected FrameLayout.LayoutParams generateDefaultLayoutParams() {
                    return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT, gravity);
                }
            };
        }
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(orientation);
        layout.setGravity(gravity);
        if (spacingDp > 0) {
            GradientDrawable gap = new GradientDrawable();
            int px = ModElement.px(layout, spacingDp);
            gap.setSize(px, px);
            layout.setDividerDrawable(gap);
            layout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        }
        return layout;
    }
}
