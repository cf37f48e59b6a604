// Stands in for Compose's vector PathNode base under its obfuscated name (VerticalTo extends it): the node's
// kind.
package unnamed;

public abstract class ak1 {
    public final int kind;

    protected ak1(int kind) {
        this.kind = kind;
    }
}
