// Stands in for a small kind-tagged holder of one value (content).
package unnamed;

public final class Holder {
    public final byte kind;
    public Object content;

    public Holder(byte kind) {
        this.kind = kind;
    }
}
