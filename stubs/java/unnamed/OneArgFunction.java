// Stands in for kotlin.jvm.functions.Function1 as the Java files name it (invoke(x)).
package unnamed;

import kotlin.jvm.functions.Function1;

public interface OneArgFunction extends Function1<Object, Object> {
}
