// Stands in for the Compose runtime's apply-observer handle as GhanGhanTaskCoroutine.emitChanges (snapshotFlow)
// names it: detach(channel) stops signalling that channel, dispose() ends the observation.
package unnamed

import kotlinx.coroutines.channels.Channel

interface Registration {
    fun detach(channel: Channel<Any>)

    fun dispose()
}
