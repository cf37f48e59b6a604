// Stands in for a pausable frame clock's latch as FrameLockElement uses it: open (available) or not, and the
// coroutines waiting for it to open.
package unnamed

import kotlinx.coroutines.CancellableContinuation

class LockState {
    @JvmField val monitor = Any()
    @JvmField var available = true
    @JvmField val waiters: MutableList<CancellableContinuation<Unit>> = mutableListOf()
}
