// Stands in for a Compose node holding a packed offset as state under its obfuscated name (OffsetContinuation).
package unnamed

import androidx.compose.runtime.mutableLongStateOf

class ky1 {
    val X = mutableLongStateOf(0L)
}
