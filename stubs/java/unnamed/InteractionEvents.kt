// Stands in for Compose's InteractionSource as DeviceRefreshCoroutine reads it (named SyncSource there, which
// is the call screen's route sink elsewhere): the flow of its interactions.
package unnamed

import kotlinx.coroutines.flow.Flow

fun interface InteractionEvents {
    val dispatcher: Flow<Any?>
        get() = events()

    fun events(): Flow<Any?>
}
