// Stands in for Compose UI's ScrollAxisRange: the current scroll value.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class AxisRange {
    public final Function0<Object> value;

    public AxisRange(Function0<Object> value) {
        this.value = value;
    }
}
