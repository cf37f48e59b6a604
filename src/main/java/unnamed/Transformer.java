package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public interface Transformer {
    /**
     * A single callback that receives a flow collector and a continuation and returns an Object.
     */
    Object apply(FlowCollector flowCollector, Continuation continuation);
}
