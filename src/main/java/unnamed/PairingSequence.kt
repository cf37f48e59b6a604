// showPairingFlow's connection (keyed on the phase): once the
// device's home is shown, its realtime connection opens as a child (calls, settings, revocation).
package unnamed

import androidx.compose.runtime.MutableState
import com.obmeren.ghanghan.GhanGhanApp

class PairingSequence(
    private val app: GhanGhanApp,
    private val phase: MutableState<String>,
    @Suppress("unused") private val completion: Any?,
    @Suppress("unused") private val kind: Byte,
) : SuspendFunction2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (phase.value != "boot" && phase.value != "pair") app.getCalls().connectSocket("child")
        return Unit
    }
}
