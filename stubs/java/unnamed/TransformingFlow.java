// Stands in for kotlinx.coroutines' fusible flow as TypedHolder hands on to it: collectTransformed collects
// with a transform; upstream gives the flow it stands for.
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

public interface TransformingFlow {
    Object collectTransformed(Function2 transform, SuspendLambda continuation);

    Flow upstream();
}
