/*
 * Runs a RefreshRequest through RetryUtil.retry with the given retries, 100 and the owner's
 * dispatcher.
 */
package unnamed

suspend fun refreshLoop(refreshOwner: RefreshOwner, data: DeviceInfo, retries: Int) {
    RetryUtil.retry(
        RefreshRequest(data, refreshOwner, 0),
        retries,
        100,
        refreshOwner.state.value.dispatcher
    )
}
