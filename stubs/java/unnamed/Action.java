// Stands in for kotlin.jvm.functions.Function0 as ComposableLambda and VerificationCodeSection name a
// no-argument callback.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Action extends Function0<Object> {
}
