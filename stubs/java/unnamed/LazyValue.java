// Stands in for kotlin.Lazy as LazyHolder names it: the initializer's value, made on first read.
package unnamed;

import kotlin.Lazy;

public final class LazyValue {
    private final Lazy<Object> lazy;

    LazyValue(Lazy<Object> lazy) {
        this.lazy = lazy;
    }

    public Object getValue() {
        return lazy.getValue();
    }
}
