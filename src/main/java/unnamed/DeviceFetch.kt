// fetchDevices, the name GhanGhanTaskCoroutine's
// launchPairingRequest calls renderSignedInContent's device-list load by (ChatScreens.kt loadDevices).
package unnamed

import androidx.compose.runtime.MutableState
import com.obmeren.ghanghan.GhanGhanApp

@Suppress("UNCHECKED_CAST")
suspend fun fetchDevices(app: GhanGhanApp, ui: androidx.compose.runtime.MutableState<*>) =
    loadDevices(app, ui as MutableState<List<Device>?>)
