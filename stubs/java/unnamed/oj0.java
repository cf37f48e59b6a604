// Stands in for kotlin.jvm.functions.Function4 under its obfuscated name (method m(a, b, c, d) = invoke(a, b, c, d)).
package unnamed;

import kotlin.jvm.functions.Function4;

public interface oj0 extends Function4<Object, Object, Object, Object, Object> {
    Object m(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return m(p1, p2, p3, p4);
    }
}
