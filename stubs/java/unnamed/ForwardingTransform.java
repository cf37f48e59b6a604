// Stands in for the lambda that hands a flow's values on to a transform (a merged class: kind selects the
// role).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ForwardingTransform implements Function2 {
    private final Function2 transform;
    public final Object captured;
    public final byte kind;

    public ForwardingTransform(Function2 transform, Object captured, byte kind) {
        this.transform = transform;
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return transform.invoke(value, continuation);
    }
}
