// Stands in for kotlin.jvm.functions.Function0 as TaskRunnable names it (invoke()).
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Invokable extends Function0<Object> {
}
