// Stands in for kotlin's lazy { } as LazyHolder calls it (LazyValues.of).
package unnamed;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class LazyValues {
    private LazyValues() {
    }

    public static LazyValue of(Function0 initializer) {
        return new LazyValue(LazyKt.lazy(initializer));
    }
}
