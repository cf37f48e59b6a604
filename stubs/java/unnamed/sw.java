// Stands in for the context element that describes where in the composition a coroutine runs
// (Compose runtime's stack-trace element), under its obfuscated name; h is its key.
package unnamed;

public abstract class sw implements vz {
    public static final wz h = new wz() {
    };

    @Override
    public wz getKey() {
        return h;
    }

    @Override
    public vz r(wz key) {
        return l23.b(this, key);
    }

    @Override
    public xz B(wz key) {
        return l23.c(this, key);
    }

    @Override
    public xz o(xz context) {
        return l23.d(this, context);
    }

    @Override
    public Object w(mj0 operation, Object initial) {
        return operation.g(initial, this);
    }
}
