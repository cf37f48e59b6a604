package unnamed;

public final class NodeStateKey extends ElementNode {
    public static final NodeStateKey INSTANCE = new NodeStateKey();

    @Override
    public final ModifierNode create() {
        // create() returns a fresh StateValueNode on every call. update() leaves the node unchanged.
        return new StateValueNode(0, null, 15);
    }

    @Override
    public final void update(ModifierNode node) {
        StateValueNode stateNode = (StateValueNode) node;
    }

    @Override
    public final boolean equals(Object obj) {
        // Singleton: equality is identity and the hash is a fixed constant.
        return obj == this;
    }

    @Override
    public final int hashCode() {
        return 1739042953;
    }
}
