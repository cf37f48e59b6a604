// Stands in for Compose's snapshot-flow source as CoroutineStateMachine (kind 0) reads it: the flow of a
// state's values, or null when there is none.
package unnamed

import kotlinx.coroutines.flow.Flow

fun interface StateSource {
    fun state(): Flow<Any?>?
}
