// The maintenance dialog's body (showCallerScreen). Locked: a
// parent's e-mail and password, and the refusal's text. Unlocked (a maintenance token): the role switch
// ("This device is for a parent instead") and unpairing.
package unnamed

import androidx.compose.runtime.MutableState
import com.obmeren.ghanghan.GhanGhanApp
import kotlinx.coroutines.CoroutineScope

class CallerBodyContent(
    @Suppress("unused") private val app: GhanGhanApp,
    private val close: Callback0,
    private val switchRole: Callback0,
    @Suppress("unused") private val scope: CoroutineScope,
    private val unpair: Callback0,
    private val token: MutableState<String?>,
    private val email: MutableState<String>,
    private val password: MutableState<String>,
    private val error: MutableState<String>,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any {
        val c = composer as Composer
        partColumn(c, null, false) {
            if (token.value == null) {
                partText(c, "A parent unlocks this device with their e-mail and password.", AppTheme.mutedText)
                partField(c, "E-mail", email, 6)
                partField(c, "Password", password, 7)
                if (error.value.isNotEmpty()) partText(c, error.value, AppTheme.danger)
            } else {
                partText(c, "Unlocked \u2014 what should this device do?", AppTheme.text)
                partTextButton(c, OnboardingContent(6)) { close.invoke(); switchRole.invoke() }
                partTextButton(c, "Unpair this device") { close.invoke(); unpair.invoke() }
            }
        }
        return Unit
    }
}
