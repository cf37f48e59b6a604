// Stands in for androidx.compose.foundation.layout's FillElement (fillMaxWidth / fillMaxSize:
// SizeModifiers.fillWidth / fillSize).
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class FillModifier extends ModElement {
    public final boolean width;
    public final boolean height;

    /**
     * No fraction here, unlike Compose's FillElement: a chosen axis always gets MATCH_PARENT.
     */
    public FillModifier(boolean width, boolean height) {
        super("fill", width, height);
        this.width = width;
        this.height = height;
    }

    @Override
    public void apply(View view) {
        int match = ViewGroup.LayoutParams.MATCH_PARENT;
        size(view, width ? match : KEEP, height ? match : KEEP);
    }
}
