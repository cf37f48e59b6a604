// Stands in for a one-argument click callback (a Kotlin (T) -> R); the same callbacks go on to PairingScreen as ij0.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ClickAction extends Function1<Object, Object>, ij0 {
    @Override
    default Object i(Object p1) {
        return invoke(p1);
    }
}
