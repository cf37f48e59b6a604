// Stands in for androidx.compose.ui.node.ModifierNodeElement under its obfuscated name: d() creates the
// element's node, f(node) updates one. As a modifier it is carried (ModElement).
package unnamed;

public abstract class v61 extends ModElement {
    protected v61() {
        super("element");
    }

    public abstract p61 d();

    public abstract void f(p61 node);
}
