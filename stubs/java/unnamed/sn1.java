// Stands in for the obfuscated lambda that hands a flow's values to a transform (a merged class:
// kind selects the role).
package unnamed;

public final class sn1 implements mj0 {
    private final mj0 transform;
    public final Object captured;
    public final byte kind;

    public sn1(mj0 transform, Object captured, byte kind) {
        this.transform = transform;
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object g(Object value, Object continuation) {
        return transform.g(value, continuation);
    }
}
