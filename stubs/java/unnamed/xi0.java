// Stands in for kotlin.jvm.functions.Function0 under its obfuscated name (method a() = invoke()).
package unnamed;

import kotlin.jvm.functions.Function0;

public interface xi0 extends Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
