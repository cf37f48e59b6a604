// The splash's tap handler (kind 0): calls onDone.
package unnamed;

public final class td1 implements xi0 {
    public final xi0 onDone;
    public final byte kind;

    public td1(xi0 onDone, byte kind) {
        this.onDone = onDone;
        this.kind = kind;
    }

    @Override
    public Object a() {
        return onDone.a();
    }
}
