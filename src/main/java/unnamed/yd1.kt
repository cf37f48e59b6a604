// Own app code (missing from the first commit): the "Create your family" card's content: who is signing up
// and the family's name; the code goes out by e-mail or WhatsApp (POST /api/auth/register/send-code) and its
// reply becomes pendingVerification (the code-entry step).
package unnamed

import android.widget.Toast
import com.obmeren.ghanghan.GhanGhanApp
import kotlinx.coroutines.launch
import org.json.JSONObject

class yd1(
    @JvmField val invite: JSONObject?,
    @JvmField val canCreate: Boolean,
    @JvmField val scope: h00,
    @JvmField val app: GhanGhanApp,
    @JvmField val onDone: xi0,
    @JvmField val name: f91<Any?>,
    @JvmField val contact: f91<Any?>,
    @JvmField val email: f91<Any?>,
    @JvmField val busy: f91<Any?>,
    @JvmField val family: f91<Any?>,
    @JvmField val pendingVerification: f91<Any?>,
    @JvmField val code: f91<Any?>,
) : nj0 {
    private fun send(channel: String) {
        busy.value = true
        scope.launch {
            try {
                pendingVerification.value = sendSignUpCode(app, name, contact, email, family, channel)
                code.value = ""
            } catch (e: ApiException) {
                Toast.makeText(app, FamilyScreensKt.errorMessage(e), Toast.LENGTH_LONG).show()
            } finally {
                busy.value = false
            }
        }
    }

    override fun e(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as ek0
        formColumn(composer) {
            formField(composer, "Your name", name)
            formField(composer, "Mobile number", contact)
            formField(composer, "E-mail", email)
            formField(composer, "Family name", family)
            val ready = canCreate && busy.value != true
            formButton(composer, "Send the code by e-mail", ready) { send("email") }
            formButton(composer, "Send the code on WhatsApp", ready) { send("whatsapp") }
            formButton(composer, "Back") { onDone.a() }
        }
        return mi2.a
    }
}

/** Asks the server to send a sign-up code; the reply {id, channel, sentTo, expiresIn} starts verification. */
internal suspend fun sendSignUpCode(
    app: GhanGhanApp, name: f91<*>, contact: f91<*>, email: f91<*>, family: f91<*>, channel: String,
): JSONObject {
    val body = JSONObject().put("name", (name.value as String).trim()).put("email", (email.value as String).trim())
        .put("phone", (contact.value as String).trim()).put("channel", channel)
    val familyName = (family.value as String).trim()
    if (familyName.isNotEmpty()) body.put("familyName", familyName)
    return app.getApi().executeRequest("POST", "/api/auth/register/send-code", body) as JSONObject
}
