// Stands in for ComposeUiNode.Constructor as CallScreensKt names it (jw0.Y).
package unnamed;

public final class ComposeNodes {
    public static final yw CONSTRUCTOR = jw0.Y;

    private ComposeNodes() {
    }
}
