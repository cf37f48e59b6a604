// Own app code (missing from the first commit): VerificationCodeSection's send buttons (kind 0 WhatsApp, 1
// e-mail): the sign-up code goes out as the "Create your family" card sends it (sendSignUpCode); the reply
// (the code-entry step) goes to sent, a refusal's text to the error line; busy meanwhile.
package unnamed

import com.obmeren.ghanghan.GhanGhanApp
import kotlinx.coroutines.launch

class SendCodeAction(
    private val scope: CoroutineScope,
    private val app: GhanGhanApp,
    private val loading: MutableValue<Any?>,
    private val error: MutableValue<Any?>,
    private val sent: MutableValue<Any?>,
    private val name: MutableValue<Any?>,
    private val email: MutableValue<Any?>,
    private val phone: MutableValue<Any?>,
    @Suppress("unused") private val resend: MutableValue<Any?>,
    private val kind: Byte,
) : Action {
    override fun a(): Any {
        loading.value = true
        error.value = ""
        scope.launch {
            try {
                sent.value = sendSignUpCode(app, name, phone, email, SnapshotStates.mutableStateOf(""), if (kind.toInt() == 0) "whatsapp" else "email")
            } catch (e: ApiException) {
                error.value = FamilyScreensKt.errorMessage(e)
            } finally {
                loading.value = false
            }
        }
        return Unit
    }
}
