// Stands in for kotlin.jvm.functions.Function0 as CallScreensKt and HomeScreenContent name their no-argument
// callbacks (onClick, onDismiss, switch role ...); the same callbacks go on to PairingScreen as Function0.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ComposableFunction extends Function0<Object> {
}
