// The unlocked maintenance dialog's "Unpair" (kind 1): the
// device forgets its credential, closes its connection and goes back to pairing.
package unnamed

import androidx.compose.runtime.MutableState

class ShowContent(
    private val state: MutableState<Any?>,
    private val phase: MutableState<String>,
    @Suppress("unused") private val kind: Byte,
) : ComposableFunction {
    override fun invoke(): Any? {
        val app = AppAccess.app()
        app.api().saveDeviceToken(null)
        app.getCalls().closeSocket()
        state.value = null
        phase.value = "pair"
        return Unit
    }
}
