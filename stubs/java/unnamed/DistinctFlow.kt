// Stands in for kotlinx.coroutines.flow's distinctUntilChanged flow as FlowCollectorAdapter's owner: the
// upstream it collects (FlowCollectorAdapter kind 1 passes on a value only when it differs from the last).
package unnamed

import kotlinx.coroutines.flow.Flow

class DistinctFlow(val upstream: Flow<Any?>)
