// The start-up hook's names (CoroutineStateMachine kind 3). Ready
// once the app object has made its client; store() is the session's client, whose refresh() restores the
// session from the stored refresh cookie; repository() is the call controller (ChatMedia.kt), whose load()
// opens the realtime connection of the install's role (prefs "gg", role): presence, calls, waiting media; a
// parent's only while signed in.
package unnamed

import com.obmeren.ghanghan.GhanGhanApp
import kotlinx.coroutines.delay

object AppStartup {
    suspend fun awaitReady() {
        while (GhanGhanApp.instance?.api == null) delay(10)
    }
}

fun GhanGhanApp.store(): AuthClient = getApi()

suspend fun AuthClient.refresh() = refreshAccessToken().also { SessionTask.restoredClient = this }

fun CallController.load() {
    (app.getPrefs().role.value as String?)?.takeIf { it != "parent" || app.api().sessionState.value != null }?.let { connectSocket(it) }
}
