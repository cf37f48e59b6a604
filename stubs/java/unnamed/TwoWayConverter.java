// Stands in for Compose animation's TwoWayConverter: convertToVector turns a value into its AnimationVector.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TwoWayConverter {
    public final Function1 convertToVector;

    public TwoWayConverter(Function1 convertToVector) {
        this.convertToVector = convertToVector;
    }
}
