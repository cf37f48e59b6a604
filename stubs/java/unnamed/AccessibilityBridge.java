// Stands in for Compose UI's AccessibilityDelegate as TaskRunnable uses it after a scroll: focused nodes, their bounds, pending scroll ranges.
package unnamed;

import android.graphics.Rect;
import android.view.View;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AccessibilityBridge {
    public final View view;
    public int accessibilityFocusedId = Integer.MIN_VALUE;
    public int inputFocusedId = Integer.MIN_VALUE;
    public NodeInfoWrapper accessibilityFocusedInfo;
    public NodeInfoWrapper inputFocusedInfo;
    public final Map<Integer, AxisRange> pendingHorizontalRanges = new HashMap<>();
    public final Map<Integer, AxisRange> pendingVerticalRanges = new HashMap<>();
    public final Map<Integer, NodeBounds> nodes = new HashMap<>();
    public final List<TreeNode> changedSubtrees = new ArrayList<>();

    public AccessibilityBridge(View view) {
        this.view = view;
    }

    /** The root's semantics id maps to the host view (-1); others keep their id. */
    public int toVirtualId(int semanticsId) {
        return semanticsId == 0 ? -1 : semanticsId;
    }

    public Map<Integer, NodeBounds> currentNodes() {
        return nodes;
    }

    public Rect boundsInScreen(NodeBounds bounds) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }

    public void notifySubtreeChanged(TreeNode node) {
        changedSubtrees.add(node);
    }
}
