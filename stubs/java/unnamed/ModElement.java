// Stand-in Compose UI: one modifier element (androidx's Modifier.Element). apply() sets what it stands for on
// the node's view; the base does nothing, so an element that only carries its values needs no code.
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import java.util.List;

public class ModElement implements UiModifier {
    public final String name;
    public final Object[] values;

    public ModElement(String name, Object... values) {
        this.name = name;
        this.values = values;
    }

    @Override
    public void collect(List<Object> out) {
        out.add(this);
    }

    public void apply(View view) {
    }

    /** dp to pixels on the view's display. */
    public static int px(View view, float dp) {
        return Math.round(dp * view.getResources().getDisplayMetrics().density);
    }

    /** Leaves a side of size() as it is. */
    public static final int KEEP = Integer.MIN_VALUE;

    /** Sets the view's layout width and height in pixels or MATCH_PARENT; KEEP leaves a side. */
    public static void size(View view, int width, int height) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            return;
        }
        if (width != KEEP) {
            lp.width = width;
        }
        if (height != KEEP) {
            lp.height = height;
        }
        view.setLayoutParams(lp);
    }
}
