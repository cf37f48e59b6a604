package unnamed

// Collection never completes normally; the coroutine stays suspended until cancelled.
suspend fun refreshDevice(sync: InteractionEvents, device: SyncTarget, kind: Byte) {
    // Every collected value is handled by a RefreshAction built from device and kind.
    sync.dispatcher.collect(RefreshAction(device, kind))
}
