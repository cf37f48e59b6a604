// Stands in for snapshotFlow's reader (GhanGhanTaskCoroutine.emitChanges): read(changes, block) runs block in a
// read-only snapshot and has [registration] (an ApplyObserverRegistration) signal changes when a state it read
// changes.
package unnamed

import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.channels.Channel

class ObservingReader(@Suppress("UNUSED_PARAMETER") kind: Byte) {
    var registration: Any? = null

    fun read(changes: Channel<Any>, block: () -> Any?): Any? {
        val reads = HashSet<Any>()
        val snapshot = Snapshot.takeSnapshot { reads.add(it) }
        try {
            return snapshot.enter(block)
        } finally {
            snapshot.dispose()
            (registration as ApplyObserverRegistration).watch(changes, reads)
        }
    }
}
