/*
 * Contract for a suspending step that writes to a flow collector.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface Transformer {
    Object apply(FlowCollector flowCollector, Continuation continuation);
}
