/*
 * Performs either a device-maintenance unlock (kind 0) or a sign-in (any other kind) through the
 * app's API, using the email and password states. The roles of token and error change with kind.
 * On unlock, token receives the maintenance token and error receives a message. On sign-in, token
 * receives the error message and error serves as a busy flag.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.obmeren.ghanghan.GhanGhanApp
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/** Kind 0 unlocks device maintenance, any other kind signs in. */
class UnlockSuspendLambda(private val app: GhanGhanApp,
    private val email: MutableState<String>, private val password: MutableState<String>,
    private val token: MutableState<String>, private val error: MutableState<*>,
    private val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0.toByte() -> {
                try {
                    // Only the email is trimmed; the password is sent exactly as typed.
                    val after = app.api().request("POST", "/api/device/unlock",
                        JSONObject().put("email", email.value.trim()).put("password", password.value))
                    token.value = (after as JSONObject).getString("maintenanceToken")
                } catch (e: ApiException) {
                    val value = e.errorCode
                    (error as MutableState<String>).value =
                        if (value == "INVALID_CREDENTIALS") "Wrong email or password." else "Could not unlock ($value)."
                }
            }
            else -> {
                try {
                    // A successful login writes nothing here, so token keeps its prior value.
                    app.api().login(email.value, password.value)
                } catch (e: ApiException) {
                    // Known codes map to fixed texts; any other code, such as "X", gives "Could
                    // not sign in (X).".
                    token.value = when (e.errorCode) {
                        "NETWORK" -> "No internet connection."
                        "INVALID_CREDENTIALS" -> "Wrong email or password."
                        "RATE_LIMITED" -> "Too many tries — wait a minute."
                        "FAMILY_DISABLED" -> "This family is switched off. Contact Brightwave Labs."
                        else -> "Could not sign in (${e.errorCode})."
                    }
                } finally {
                    // Here this state is the busy flag, cleared whatever the outcome.
                    (error as MutableState<Boolean>).value = false
                }
            }
        }
    }
}
