// Stand-in Compose UI: makes the Android View of one emitted node. Set on a node (UiNode.maker) by an
// element, or implemented by a node's measure policy (column/row/box); a node with neither is a FrameLayout.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public interface ViewMaker {
    View makeView(Context context, UiNode node);

    /** Where the node's children go inside the made view; null when it takes none. */
    default ViewGroup childHost(View made) {
        return made instanceof ViewGroup ? (ViewGroup) made : null;
    }
}
