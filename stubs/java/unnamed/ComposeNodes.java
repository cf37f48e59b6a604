// Stands in for ComposeUiNode.Constructor as CallScreensKt names it.
package unnamed;

public final class ComposeNodes {
    public static final NodeFactory CONSTRUCTOR = NodeFactory.INSTANCE;

    private ComposeNodes() {
    }
}
