// Stands in for androidx.compose.ui.semantics.SemanticsNode: its configuration, children and coordinator
// (compile-only: the stand-in builds no semantics tree).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class SemanticsNode {
    public final SemanticsConfig config = new SemanticsConfig();
    public final List<SemanticsNode> children = new ArrayList<>();
    public LayoutCoordinator coordinator;
    public boolean hidden;

    public List<SemanticsNode> getChildren(boolean includeReplaced, boolean includeFake) {
        return children;
    }

    public LayoutCoordinator coordinator() {
        return coordinator;
    }
}
