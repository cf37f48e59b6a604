// What renderMainScreen runs each time the signed-in user
// changes (kind 1, keyed on the user and family). Signed out: on the app's start, unless the start-up hook's refresh
// already answered, the session is restored through the refresh cookie (tried again while the server cannot be reached). Signed in: the install's role is
// the parent's, the realtime connection is opened as a parent and the push token registered. signOut undoes a session.
package unnamed

import androidx.compose.runtime.State
import com.obmeren.ghanghan.GhanGhanApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SessionTask(
    private val app: GhanGhanApp,
    private val session: State<*>,
    @Suppress("unused") private val completion: Any?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val api = app.api()
        if (session.value == null) {
            // Once per client (the app's start): a later sign-out must not bring the session back.
            while (restoredClient !== api) {
                try {
                    api.refreshAccessToken()
                    restoredClient = api
                } catch (e: ApiException) {
                    // No connection: try again, unless the user signs in meanwhile (this task then ends).
                    delay(ReconnectTask.RETRY_MS)
                }
            }
            return
        }
        restoredClient = api
        // A signed-in install is a parent's (the route is the same as with no role): its push token registers as one.
        app.getPrefs().setRole("parent")
        app.getCalls().connectSocket("parent")
        PushTokenRegistrar.scope.launch { runCatching { PushTokenRegistrar.registerToken() } }
    }

    companion object {
        @Volatile
        internal var restoredClient: AuthClient? = null
    }
}

/** Sign-out: the push token is removed (while the session still authorises it), the socket closed, the server
 *  sign-in ended and the local session cleared, which returns renderMainScreen to the sign-in step. */
suspend fun signOut(app: GhanGhanApp) {
    PushTokenRegistrar.unregisterToken()
    app.getCalls().closeSocket()
    app.api().logout()
}
