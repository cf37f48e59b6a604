/*
 * Adds nothing to NodeWrapperBase; it only forwards source and index to it.
 */
package unnamed;

public final class ViewNodeWrapper extends NodeWrapperBase {
    public ViewNodeWrapper(NodeSource source, int index) {
        super(source, index);
    }
}
