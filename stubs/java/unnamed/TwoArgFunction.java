// Stands in for kotlin.jvm.functions.Function2 as PlacementLambda names it (invoke(a, b)).
package unnamed;

import kotlin.jvm.functions.Function2;

public interface TwoArgFunction extends Function2<Object, Object, Object> {
}
