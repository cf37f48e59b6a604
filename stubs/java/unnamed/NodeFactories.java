// Stands in for ComposeUiNode.Constructor as ChatScreens.kt names it (jw0.Y).
package unnamed;

public final class NodeFactories {
    public static final yw layoutNode = jw0.Y;

    private NodeFactories() {
    }
}
