// App-level click handlers; kind 3 dismisses the call
// invitation (renderSignedInContent's dialog).
package unnamed

import com.obmeren.ghanghan.GhanGhanApp

class AppAction(private val app: GhanGhanApp, @Suppress("unused") private val kind: Int) : () -> Any? {
    override fun invoke(): Any {
        app.getCalls().pendingInvite.value = null
        return Unit
    }
}
