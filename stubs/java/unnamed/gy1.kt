// Stands in for the setter of a packed long state under its obfuscated name (OffsetContinuation: gy1.b).
package unnamed

import androidx.compose.runtime.MutableLongState

object gy1 {
    fun b(state: MutableLongState, value: Long) {
        state.longValue = value
    }
}
