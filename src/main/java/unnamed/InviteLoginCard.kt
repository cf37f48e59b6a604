// The invited parent's login form (showJoinFamilyScreen once the
// invite is found): name, e-mail, a password and how the children call them; "Create login & join" signs up
// into the family (submitJoinRequest → JoinFamilyRequest → FamilyActionsCoroutine.joinFamily, whose session moves the app
// on signed in). submitJoinRequest's third state (its "phone") is the password joinFamily sends. "Use a
// different code" forgets the invite.
package unnamed

import androidx.compose.runtime.MutableState
import com.obmeren.ghanghan.GhanGhanApp
import kotlinx.coroutines.CoroutineScope

class InviteLoginCard(
    @JvmField val scope: CoroutineScope,
    @JvmField val name: MutableState<Any?>,
    @JvmField val email: MutableState<Any?>,
    @JvmField val password: MutableState<Any?>,
    @JvmField val relation: MutableState<Any?>,
    @JvmField val error: MutableState<Any?>,
    @JvmField val busy: MutableState<Any?>,
    @JvmField val invite: MutableState<Any?>,
    @JvmField val app: GhanGhanApp,
    @JvmField val joinCode: String,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val c = p2 as Composer
        val idle = busy.value != true
        partField(c, "Your name", name.text, 0, idle)
        partField(c, "E-mail", email.text, 6, idle)
        partField(c, "Choose a password", password.text, 7, idle)
        relationPicker(c, relation)
        val failure = error.value as String
        if (failure.isNotEmpty()) partText(c, failure, AppTheme.danger)
        val ready = idle && name.text.value.isNotBlank() && email.text.value.contains("@") && password.text.value.isNotEmpty()
        partButton(c, "Create login & join", ready) {
            if (password.text.value.length < 6) {
                error.value = "Use at least 6 characters for the password."
            } else {
                busy.value = true
                error.value = ""
                FamilyScreensKt.submitJoinRequest(scope, name, email, password, relation, error, busy, invite, app, joinCode)
            }
        }
        partTextButton(c, OnboardingContent(16)) {
            error.value = ""
            invite.value = null
        }
        return Unit
    }
}
