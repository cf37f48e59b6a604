// Stands in for Compose foundation's background node: its shape and the outline made from it.
package unnamed;

public class FillNode extends NodeLink {
    public OutlineShape shape;
    public Object outline;
}
