// Stands in for the collector DeviceRefreshCoroutine collects interactions with: each goes to the target.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class RefreshAction(private val target: SyncTarget, private val kind: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = target.refresh(value, kind)
}
