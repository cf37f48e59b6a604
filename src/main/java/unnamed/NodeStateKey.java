package unnamed;

public final class NodeStateKey extends v61 {
    public static final NodeStateKey INSTANCE = new NodeStateKey();

    @Override
    public final p61 d() {
        // d() returns a fresh ih0 on every call. f() leaves the node unchanged.
        return new ih0(0, null, 15);
    }

    @Override
    public final void f(p61 node) {
        ih0 stateNode = (ih0) node;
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
