// Stands in for Compose animation's TwoWayConverter: a turns a value into its AnimationVector.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TwoWayConverter {
    public final Function1 a;

    public TwoWayConverter(Function1 a) {
        this.a = a;
    }
}
