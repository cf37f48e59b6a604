// Stands in for a Compose node holding a packed offset as state (OffsetContinuation).
package unnamed

import androidx.compose.runtime.mutableLongStateOf

class OffsetStateNode {
    val offset = mutableLongStateOf(0L)
}
