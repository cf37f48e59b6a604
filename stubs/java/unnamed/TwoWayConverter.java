// Stands in for Compose animation's TwoWayConverter: a turns a value into its AnimationVector.
package unnamed;

public final class TwoWayConverter {
    public final ij0 a;

    public TwoWayConverter(ij0 a) {
        this.a = a;
    }
}
