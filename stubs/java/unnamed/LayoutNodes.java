// Stands in for ComposeUiNode.Constructor as HomeScreenContent names it (jw0.Y).
package unnamed;

public final class LayoutNodes {
    public static final yw FACTORY = jw0.Y;

    private LayoutNodes() {
    }
}
