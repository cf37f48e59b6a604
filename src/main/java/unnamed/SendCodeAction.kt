// The sign-up code's send buttons (kind 0 WhatsApp, 1 e-mail) of
// VerificationCodeSection (the "Create your family" details) and of the code step (CodeStepCard: a new code, the other
// way). The reply {id, channel, sentTo} becomes the pending verification (the code step), the code typed so
// far is cleared; a refusal's text goes to the error line; busy meanwhile. The section's states come in its
// call order: name, mobile number, e-mail (their keyboards: text, phone, e-mail).
package unnamed

import com.obmeren.ghanghan.GhanGhanApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class SendCodeAction(
    private val scope: CoroutineScope,
    private val app: GhanGhanApp,
    private val loading: MutableValue<Any?>,
    private val error: MutableValue<Any?>,
    private val sent: MutableValue<Any?>,
    private val name: MutableValue<Any?>,
    private val contact: MutableValue<Any?>,
    private val email: MutableValue<Any?>,
    private val code: MutableValue<Any?>,
    private val kind: Byte,
) : Action {
    override fun invoke(): Any {
        loading.value = true
        error.value = ""
        scope.launch {
            try {
                sent.value = sendSignUpCode(if (kind.toInt() == 0) "whatsapp" else "email")
                code.value = ""
            } catch (e: ApiException) {
                error.value = FamilyScreensKt.errorMessage(e)
            } finally {
                loading.value = false
            }
        }
        return Unit
    }

    /** POST /api/auth/register/send-code: the server sends a 6-digit code to the phone or the e-mail. */
    private suspend fun sendSignUpCode(channel: String): JSONObject {
        val body = JSONObject().put("name", (name.value as String).trim()).put("phone", (contact.value as String).trim())
            .put("email", (email.value as String).trim()).put("channel", channel)
        return app.getApi().executeRequest("POST", "/api/auth/register/send-code", body) as JSONObject
    }
}
