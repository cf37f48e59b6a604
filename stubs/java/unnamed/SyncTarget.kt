// Stands in for what DeviceRefreshCoroutine's collector updates with each interaction (RefreshAction).
package unnamed

fun interface SyncTarget {
    fun refresh(interaction: Any?, kind: Byte)
}
