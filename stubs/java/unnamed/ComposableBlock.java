// Stands in for kotlin.jvm.functions.Function3 as ClearDoneMessage and HomeScreenContent name composable
// content with a scope (scope, composer, changed).
package unnamed;

import kotlin.jvm.functions.Function3;

public interface ComposableBlock extends Function3<Object, Object, Object, Object> {
}
