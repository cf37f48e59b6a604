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
                InheritedValue v = this.node.providedValue;
                // Mode 0 pushes this node's providedValue into the visited node; onInheritedValueChanged runs only when the value
                // actually changes, and the visited node's subtree is skipped.
                if (!Intrinsics.areEqual(node.inheritedValue, v)) {
                    node.inheritedValue = v;
                    node.onInheritedValueChanged();
                }
                return TraverseDescendantsAction.SkipSubtreeAndContinueTraversal;
            }
            default -> {
                // Mode 1 copies the visited node's providedValue into this node's inheritedValue and returns false.
                this.node.inheritedValue = ((InheritingNode) node2).providedValue;
                return Boolean.FALSE;
            }
        }
    }
}
