// Stands in for androidx.compose.ui.node.LayoutNode under its obfuscated name; Y is its Constructor, the
// node factory the lowered code passes to createNode.
package unnamed;

public class jw0 {
    public static final yw Y = yw.INSTANCE;

    /** Whether the node is attached to an owner (isAttached); set by whoever attaches it. */
    public boolean attached;

    public boolean I() {
        return attached;
    }
}
