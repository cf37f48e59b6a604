// Stands in for Compose animation's TwoWayConverter under its obfuscated name: a turns a value into
// its AnimationVector (pb).
package unnamed;

public final class jh2 {
    public final ij0 a;

    public jh2(ij0 a) {
        this.a = a;
    }
}
