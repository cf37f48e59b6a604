// Stands in for the flow collector CoroutineStateMachine (kind 0) collects a state with: each value goes to the
// target.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class CollectorLambda(private val target: StateTarget, @Suppress("unused") private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = target.accept(value)
}
