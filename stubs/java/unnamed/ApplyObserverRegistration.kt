// Stands in for snapshotFlow's apply observer (GhanGhanTaskCoroutine.emitChanges): a real runtime-desktop
// apply observer that signals each channel once a change to a state that channel's reader read is applied.
package unnamed

import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.channels.Channel

class ApplyObserverRegistration : Registration {
    private val watched = HashMap<Channel<Any>, Set<Any>>()
    private val handle = Snapshot.registerApplyObserver { changed, _ ->
        val hit = synchronized(watched) { watched.filterValues { reads -> changed.any { it in reads } }.keys }
        hit.forEach { it.trySend(Unit) }
    }

    /** From now on [channel] is signalled by changes to [reads]. */
    fun watch(channel: Channel<Any>, reads: Set<Any>) = synchronized(watched) { watched[channel] = reads }

    override fun detach(channel: Channel<Any>) {
        synchronized(watched) { watched.remove(channel) }
    }

    override fun dispose() = handle.dispose()
}
