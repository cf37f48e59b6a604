// Stands in for the mutex PrefsUpdate's last kind interrupts: the mutator running now, and the lock.
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.sync.Mutex

class InterruptingMutex {
    val current = AtomicReference<JobMutator?>(null)
    val lock = Mutex()
}
