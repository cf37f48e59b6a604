// Stands in for Compose foundation's DefaultScrollableState: the delta consumer and the
// scrolling-forward/backward flags, as snapshot state.
package unnamed

import androidx.compose.runtime.mutableStateOf

class DeltaState(@JvmField val onDelta: (Float) -> Float) {
    @JvmField val forwardState = mutableStateOf(false)
    @JvmField val backwardState = mutableStateOf(false)
}
