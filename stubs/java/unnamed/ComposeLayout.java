// Stands in for androidx.activity.compose's default content layout params (wrap content both ways).
package unnamed;

import android.view.ViewGroup;

public final class ComposeLayout {
    public static final ViewGroup.LayoutParams defaultLayoutParams =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private ComposeLayout() {
    }
}
