// The maintenance dialog's confirm button (showCallerScreen):
// "Unlock" while locked sends the parent's e-mail and password (UnlockSuspendLambda kind 0: POST
// /api/device/unlock), which gives the maintenance token or the refusal's text.
package unnamed

import androidx.compose.runtime.MutableState
import com.obmeren.ghanghan.GhanGhanApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CallerSessionEffect(
    private val scope: CoroutineScope,
    private val app: GhanGhanApp,
    private val token: MutableState<String?>,
    private val email: MutableState<String>,
    private val password: MutableState<String>,
    private val error: MutableState<String>,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any {
        if (token.value == null) {
            partTextButton(composer as Composer, OnboardingContent(7)) {
                error.value = ""
                scope.launch { UnlockSuspendLambda(app, email, password, token as MutableState<String>, error, 0)(this) }
            }
        }
        return Unit
    }
}
