// The "Enter your code" card's content (showFamilyEntryScreen
// once a code went out): the 6-digit code, the password of the new login and how the children call this
// parent; "Create my family" verifies the sign-up (AuthClient.verifyRegistration: the new family's session,
// so the app moves on signed in). "Send a new code" the same way, or the other way where the sign-up options
// allow it (SendCodeAction); "Change details" returns to the details.
package unnamed

import androidx.compose.runtime.MutableState
import com.obmeren.ghanghan.GhanGhanApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class CodeStepCard(
    @JvmField val scope: CoroutineScope,
    @JvmField val app: GhanGhanApp,
    @JvmField val verify: JSONObject,
    @JvmField val code: MutableState<Any?>,
    @JvmField val password: MutableState<Any?>,
    @JvmField val relation: MutableState<Any?>,
    @JvmField val error: MutableState<Any?>,
    @JvmField val busy: MutableState<Any?>,
    @JvmField val pendingVerification: MutableState<Any?>,
    @JvmField val channel: String,
    @JvmField val options: JSONObject,
    @JvmField val alternateChannel: String,
    @JvmField val name: MutableState<Any?>,
    @JvmField val contact: MutableState<Any?>,
    @JvmField val email: MutableState<Any?>,
) : (Any?, Any?, Any?) -> Any? {
    private fun create() {
        if (password.text.value.length < 6) {
            error.value = "Use at least 6 characters for the password."
            return
        }
        busy.value = true
        error.value = ""
        scope.launch {
            try {
                app.getApi().verifyRegistration(verify.optString("id"), code.text.value.trim(), password.text.value,
                    relation.text.value)
            } catch (e: ApiException) {
                error.value = FamilyScreensKt.errorMessage(e)
            } finally {
                busy.value = false
            }
        }
    }

    /** Sends a new code by [way] ("email" or "whatsapp"). */
    private fun send(way: String) = SendCodeAction(scope, app, busy as MutableValue<Any?>,
        error as MutableValue<Any?>, pendingVerification as MutableValue<Any?>, name as MutableValue<Any?>,
        contact as MutableValue<Any?>, email as MutableValue<Any?>, code as MutableValue<Any?>,
        if (way == "email") 1 else 0).invoke()

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val c = p2 as Composer
        val idle = busy.value != true
        partField(c, "Code", code.text, 3, idle)
        partField(c, "Choose a password", password.text, 7, idle)
        relationPicker(c, relation)
        val failure = error.value as String
        if (failure.isNotEmpty()) partText(c, failure, AppTheme.danger)
        partButton(c, "Create my family", idle && code.text.value.isNotBlank() && password.text.value.isNotEmpty()) { create() }
        if (idle) {
            partTextButton(c, OnboardingContent(13)) { send(channel) }
            if (options.optBoolean(alternateChannel)) {
                partTextButton(c, if (alternateChannel == "email") "✉️ Send it by e-mail instead" else "💬 Send it on WhatsApp instead") {
                    send(alternateChannel)
                }
            }
            partTextButton(c, OnboardingContent(14)) { pendingVerification.value = null }
        }
        return Unit
    }
}
