// Own app code (missing from the first commit): renderSignedInContent's effects that (re)load the family's
// devices into the state (kind 0 on start, kind 1 when presence changes).
package unnamed

import com.obmeren.ghanghan.GhanGhanApp
import kotlinx.coroutines.CoroutineScope

class DeviceListTask(
    private val app: GhanGhanApp,
    private val devices: MutableState<List<Device>?>,
    @Suppress("unused") private val completion: Any?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadDevices(app, devices)
}
