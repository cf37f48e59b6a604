package unnamed;

import kotlin.jvm.functions.Function1;

public final class TreeNodeVisitor implements Function1 {
    public final byte mode;
    public final InheritingNode node;

    public TreeNodeVisitor(final InheritingNode node, final byte mode) {
        this.mode = mode;
        this.node = node;
    }

    @Override public final Object invoke(final Object node2) {
        switch (this.mode) {
            case 0 -> {
                final InheritingNode node = (InheritingNode) node2;
                InheritedValue v = this.node.v;
                // Mode 0 pushes this node's v into the visited node; M0 runs only when the value
                // actually changes, and the visited node's subtree is skipped.
                if (!Intrinsics.areEqual(node.u, v)) {
                    node.u = v;
                    node.M0();
                }
                return TraverseDescendantsAction.SkipSubtreeAndContinueTraversal;
            }
            default -> {
                // Mode 1 copies the visited node's v into this node's u and returns false.
                this.node.u = ((InheritingNode) node2).v;
                return Boolean.FALSE;
            }
        }
    }
}
