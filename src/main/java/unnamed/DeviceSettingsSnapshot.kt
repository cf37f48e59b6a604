// Stands in for what DeviceEventHandler type 0 compares (own code missing from the first commit, with no maker
// in the tree): a settings key and the state holding its current value.
package unnamed

import androidx.compose.runtime.MutableState

interface DeviceSettingsSnapshot {
    val current: MutableState<*>

    fun key(): Any?
}
