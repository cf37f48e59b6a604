// Stand-in Compose UI: one emitted layout node (what androidx's LayoutNode is to the real runtime). The
// composer builds a fresh tree of these on every composition; ComposeView turns it into Android Views.
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.List;

public class UiNode {
    public Object measurePolicy;
    public Object modifier;
    public Object locals;
    public int keyHash;
    /** Makes this node's view; when null the measure policy is asked, else a FrameLayout. */
    public ViewMaker maker;
    /** Shown on top of the whole ComposeView (dialogs) instead of in place. */
    public boolean overlay;
    public UiNode parent;
    public final List<UiNode> children = new ArrayList<>();

    public View build(ViewGroup into, List<UiNode> overlays) {
        ViewMaker m = maker != null ? maker : measurePolicy instanceof ViewMaker ? (ViewMaker) measurePolicy : null;
        View view = m != null ? m.makeView(into.getContext(), this) : new FrameLayout(into.getContext());
        into.addView(view);
        if (modifier instanceof ViewDecorator) {
            ((ViewDecorator) modifier).decorate(view);
        }
        ViewGroup host = m != null ? m.childHost(view) : (ViewGroup) view;
        if (host != null) {
            buildChildren(host, overlays);
        }
        return view;
    }

    public void buildChildren(ViewGroup host, List<UiNode> overlays) {
        for (UiNode child : children) {
            if (child.overlay) {
                overlays.add(child);
            } else {
                child.build(host, overlays);
            }
        }
    }
}
