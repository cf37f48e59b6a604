// Stands in for Compose's MutatorMutex as PrefsUpdate (kind 1) uses it: begin installs a mutator, cancelling
// one of a lower or equal priority (a higher one makes the new one fail); lock runs them one at a time.
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Mutex

class ScopedMutex {
    val current = AtomicReference<ScopedMutator?>(null)
    val lock = Mutex()

    fun begin(mutator: ScopedMutator) {
        while (true) {
            val old = current.get()
            if (old != null && mutator.priority < old.priority) throw CancellationException("Current mutation had a higher priority")
            if (current.compareAndSet(old, mutator)) {
                old?.job?.cancel(InterruptedMutationException("Mutation interrupted", 0))
                return
            }
        }
    }
}
