// Stand-in runtime: what collectAsState remembers: a snapshot state starting at the flow's current value (a
// StateFlow's value, else the initial given), fed by collecting the flow on Dispatchers.Main while remembered.
package unnamed

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class FlowCollection(@JvmField val flow: Flow<Any?>, initial: Any?) : RememberObserver {
    @JvmField val state = SnapshotValue<Any?>(if (flow is StateFlow<*>) flow.value else initial)
    private var job: Job? = null

    override fun onRemembered() {
        job = CoroutineScope(Dispatchers.Main).launch { flow.collect { state.value = it } }
    }

    override fun onForgotten() {
        job?.cancel()
        job = null
    }

    override fun onAbandoned() = onForgotten()
}
