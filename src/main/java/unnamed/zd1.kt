// Own app code (missing from the first commit): the "Enter your code" card's content: the code sent, a
// password and how the children call this parent; Create verifies the sign-up (AuthClient.verifyRegistration,
// which signs in); the code can be sent the other way; Back returns to the details form.
package unnamed

import android.widget.Toast
import androidx.compose.runtime.remember
import com.obmeren.ghanghan.GhanGhanApp
import kotlinx.coroutines.launch
import org.json.JSONObject

class zd1(
    @JvmField val scope: h00,
    @JvmField val app: GhanGhanApp,
    @JvmField val verify: JSONObject,
    @JvmField val code: f91<Any?>,
    @JvmField val err: f91<Any?>,
    @JvmField val relation: f91<Any?>,
    @JvmField val family: f91<Any?>,
    @JvmField val busy: f91<Any?>,
    @JvmField val pendingVerification: f91<Any?>,
    @JvmField val channel: String,
    @JvmField val invite: JSONObject?,
    @JvmField val alternateChannel: String,
    @JvmField val name: f91<Any?>,
    @JvmField val contact: f91<Any?>,
    @JvmField val email: f91<Any?>,
) : nj0 {
    private fun run(action: suspend () -> Unit) {
        busy.value = true
        err.value = ""
        scope.launch {
            try {
                action()
            } catch (e: ApiException) {
                err.value = FamilyScreensKt.errorMessage(e)
            } finally {
                busy.value = false
            }
        }
    }

    override fun e(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as ek0
        val password = remember { SnapshotStates.mutableStateOf("") }
        formColumn(composer) {
            formField(composer, "Code", code)
            formField(composer, "Choose a password", password)
            formText(composer, "The children call you: ${relation.value}")
            for (option in FamilyScreensKt.FAMILY_RELATIONS) {
                formButton(composer, option as String) { relation.value = option }
            }
            formError(composer, err)
            val idle = busy.value != true
            formButton(composer, "Create the family", idle) {
                run {
                    app.getApi().verifyRegistration(verify.optString("id"), (code.value as String).trim(),
                        password.value, relation.value as String)
                }
            }
            val other = if (alternateChannel == "email") "by e-mail" else "on WhatsApp"
            formButton(composer, "Send the code $other instead", idle) {
                run {
                    pendingVerification.value = sendSignUpCode(app, name, contact, email, family, alternateChannel)
                    Toast.makeText(app, "Code sent $other", Toast.LENGTH_SHORT).show()
                }
            }
            formButton(composer, "Back") { pendingVerification.value = null }
        }
        return mi2.a
    }
}
