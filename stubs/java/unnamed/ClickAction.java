// Stands in for a one-argument click callback (a Kotlin (T) -> R).
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ClickAction extends Function1<Object, Object> {
}
