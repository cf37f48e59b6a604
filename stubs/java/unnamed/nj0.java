// Stands in for kotlin.jvm.functions.Function3 under its obfuscated name (method e(a, b, c) = invoke(a, b, c)).
package unnamed;

import kotlin.jvm.functions.Function3;

public interface nj0 extends Function3<Object, Object, Object, Object> {
    Object e(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return e(p1, p2, p3);
    }
}
