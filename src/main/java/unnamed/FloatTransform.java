package unnamed;

public final class FloatTransform implements mj0 {
    public final byte mode;
    public final un0[] items;

    public FloatTransform(un0[] items, byte mode) {
        this.mode = mode;
        this.items = items;
    }

    /**
     * Mode 0 passes false to z23.b; every other mode passes true. A null obj2 throws when unboxed.
     */
    @Override
    public final Object g(Object obj, Object obj2) {
        kl1 scope = (kl1) obj;
        float floatValue = (Float) obj2;
        switch (this.mode) {
            case 0:
                return Float.valueOf(z23.b(scope, false, this.items, floatValue));
            default:
                return Float.valueOf(z23.b(scope, true, this.items, floatValue));
        }
    }
}
