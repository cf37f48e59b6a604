// Stands in for MonotonicFrameClock.Key, the context key FrameLockElement answers to.
package unnamed

import kotlin.coroutines.CoroutineContext

object ElementKeys {
    object Key : CoroutineContext.Key<FrameLockElement>
}
