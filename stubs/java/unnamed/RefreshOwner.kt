// Stands in for the owner RefreshLoopCoroutine retries for: its state holds the dispatcher the retries run on.
package unnamed

import androidx.compose.runtime.State
import kotlin.coroutines.CoroutineContext

class RefreshOwner(val state: State<Status>) {
    class Status(val dispatcher: CoroutineContext)
}
