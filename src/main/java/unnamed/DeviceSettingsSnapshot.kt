// What DeviceEventHandler type 0 compares: a settings key and the state holding its current value.
package unnamed

import androidx.compose.runtime.MutableState

interface DeviceSettingsSnapshot {
    val current: MutableState<*>

    fun key(): Any?
}
