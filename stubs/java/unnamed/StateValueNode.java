// Stands in for a Modifier.Node made with (state, value, defaults mask).
package unnamed;

public final class StateValueNode extends ModifierNode {
    public final int state;
    public final Object value;

    public StateValueNode(int state, Object value, int defaults) {
        this.state = state;
        this.value = value;
    }
}
