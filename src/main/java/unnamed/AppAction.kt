// App-level click handlers; kind 3 dismisses the call
// invitation (renderSignedInContent's dialog).
package unnamed

import com.obmeren.ghanghan.GhanGhanApp

class AppAction(private val app: GhanGhanApp, @Suppress("unused") private val kind: Int) : xi0 {
    override fun a(): Any {
        app.getCalls().pendingInvite.value = null
        return Unit
    }
}
