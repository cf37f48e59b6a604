// Stands in for kotlin's lazy { } as LazyHolder calls it (LazyValues.of).
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;

public final class LazyValues {
    private LazyValues() {
    }

    public static LazyValue of(Function0 initializer) {
        return new LazyValue(LazyKt.lazy(initializer));
    }
}
