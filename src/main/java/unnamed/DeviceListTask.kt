// renderSignedInContent's effects that (re)load the family's
// devices into the state (kind 0 on start and after a device change in the settings, kind 1 when presence
// changes).
package unnamed

import androidx.compose.runtime.MutableState
import com.obmeren.ghanghan.GhanGhanApp
import kotlinx.coroutines.CoroutineScope

class DeviceListTask(
    private val app: GhanGhanApp,
    private val devices: MutableState<List<Device>?>,
    @Suppress("unused") private val completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    // Kind 0 loads again after each device change made in the settings.
    override suspend fun invoke(scope: CoroutineScope) =
        if (kind == 0) SettingsScreens.devicesChanged.collect { loadDevices(app, devices) } else loadDevices(app, devices)
}
