// Stands in for androidx's ViewTreeLifecycleOwner: the owner tagged on a view or its nearest ancestor.
package unnamed;

import android.view.View;
import android.view.ViewParent;

public final class ViewTreeLifecycleOwner {
    private ViewTreeLifecycleOwner() {
    }

    public static Object get(View view) {
        while (view != null) {
            Object owner = view.getTag(com.obmeren.ghanghan.R.id.view_tree_lifecycle_owner);
            if (owner != null) {
                return owner;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
