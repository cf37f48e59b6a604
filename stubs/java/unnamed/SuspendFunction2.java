// Stands in for kotlin.jvm.functions.Function2 as the Java files name it: composable lambdas
// (composer, changed) and effect bodies (scope, continuation).
package unnamed;

import kotlin.jvm.functions.Function2;

public interface SuspendFunction2 extends Function2<Object, Object, Object> {
}
