// Stands in for the setter of a packed long state (OffsetContinuation: LongStates.set).
package unnamed

import androidx.compose.runtime.MutableLongState

object LongStates {
    fun set(state: MutableLongState, value: Long) {
        state.longValue = value
    }
}
