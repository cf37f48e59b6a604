// Stands in for ComposeUiNode.Constructor's type under its obfuscated name (jw0.Y); one object for every name.
package unnamed;

public final class yw extends NodeFactory {
    public static final yw INSTANCE = new yw();

    private yw() {
    }
}
