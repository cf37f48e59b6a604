// Stands in for kotlin.jvm.functions.Function1 under its obfuscated name (method i(x) = invoke(x)).
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ij0 extends Function1<Object, Object> {
    Object i(Object p1);

    @Override
    default Object invoke(Object p1) {
        return i(p1);
    }
}
