/*
 * Registers and removes the device's Firebase Cloud Messaging token with the backend, choosing the
 * endpoint by the stored role. Both functions suspend while the token is fetched. The scope runs
 * on the IO dispatcher under a SupervisorJob, so one failed child does not cancel its siblings.
 */
package unnamed

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.tasks.await
import org.json.JSONObject

object PushTokenRegistrar {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    suspend fun registerToken() {
        val app = AppAccess.current()
        val token = FirebaseMessaging.getInstance().token.await()
        val body = JSONObject().put("token", token)

        // Parents post only when an auth token is set, and children post through the device
        // request. Any other role sends nothing.
        when (app.getPrefs().role.value) {
            "parent" -> {
                if (app.getApi().authToken.value != null) {
                    app.getApi().sendRequest("POST", "/api/push/fcm", body)
                }
            }
            "child" -> {
                app.getApi().sendDeviceRequest("POST", "/api/device/push/fcm", body)
            }
        }
    }

    suspend fun unregisterToken() {
        val app = AppAccess.current()
        // Any failure while removing the token is ignored.
        runCatching {
            val token = FirebaseMessaging.getInstance().token.await()
            val body = JSONObject().put("token", token)
            // Removal always uses sendRequest, whatever the stored role is.
            app.getApi().sendRequest("POST", "/api/push/fcm/remove", body)
        }
    }
}
