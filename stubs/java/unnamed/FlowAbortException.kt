// Stands in for kotlinx.coroutines.flow.internal.AbortFlowException: thrown by a collector to stop a flow
// early (the owner catches its own).
package unnamed

import kotlinx.coroutines.CancellationException

class FlowAbortException(val owner: Any) : CancellationException("Flow was aborted, no more elements needed")
