// Stands in for the coroutine scope a pointer-delta handler runs in (compile-only: nothing reaches it).
package unnamed

interface EventLoop
