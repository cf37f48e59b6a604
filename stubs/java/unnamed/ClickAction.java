// Stands in for a one-argument click callback (a Kotlin (T) -> R); the same callbacks go on to PairingScreen as Function1.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ClickAction extends Function1<Object, Object> {
}
