// The sign-in card's form (renderAuthStep). E-mail and
// password; "Sign in" (busy while the request runs) calls UnlockSuspendLambda's sign-in branch, which maps a
// refusal to its text; then the steps the step state names: "register" (create a family, once the sign-up
// options are loaded) and "join" (a family code), and onBack (this install is a child device instead).
package unnamed

import androidx.compose.runtime.MutableState
import com.obmeren.ghanghan.GhanGhanApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class LoginFormContent(
    private val scope: CoroutineScope,
    private val app: GhanGhanApp,
    private val signupOptions: JSONObject?,
    private val onBack: Callback0,
    private val email: MutableState<String>,
    private val password: MutableState<String>,
    private val error: MutableState<String>,
    private val loading: MutableState<Boolean>,
    private val step: MutableState<String>,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(columnScope: Any?, composer: Any?, changed: Any?): Any {
        val c = composer as Composer
        val busy = loading.value
        partField(c, "E-mail", email, 6, !busy)
        partField(c, "Password", password, 7, !busy)
        if (error.value.isNotEmpty()) partText(c, error.value, AppTheme.danger)
        val ready = !busy && email.value.isNotBlank() && password.value.isNotEmpty()
        partButton(c, if (busy) "Signing in\u2026" else "Sign in", ready) {
            loading.value = true
            error.value = ""
            // Kind 1: the sign-in branch; error receives the refusal's text, loading is cleared at the end.
            scope.launch { UnlockSuspendLambda(app, email, password, error, loading, 1)(this) }
        }
        if (signupOptions != null) partTextButton(c, "\u2728 Create a family") { step.value = "register" }
        partTextButton(c, OnboardingContent(25)) { step.value = "join" }
        partTextButton(c, OnboardingContent(26)) { onBack.invoke() }
        return Unit
    }
}
