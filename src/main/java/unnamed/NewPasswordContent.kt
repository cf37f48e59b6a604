// The forced new-password form (renderNewPasswordScreen,
// shown while the session's user has mustChangePassword). The new password twice; saving sends it without
// the temporary one (POST /api/me/password), and the new session lets renderMainScreen move on.
package unnamed

import androidx.compose.runtime.MutableState
import com.obmeren.ghanghan.GhanGhanApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NewPasswordContent(
    private val scope: CoroutineScope,
    private val next: MutableState<String>,
    private val repeat: MutableState<String>,
    private val error: MutableState<String>,
    private val app: GhanGhanApp,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(columnScope: Any?, composer: Any?, changed: Any?): Any {
        val c = composer as Composer
        partField(c, "New password", next, 7)
        partField(c, "Repeat the new password", repeat, 7)
        if (error.value.isNotEmpty()) partText(c, error.value, AppTheme.danger)
        partButton(c, "Save password", next.value.isNotEmpty()) {
            error.value = when {
                next.value.length < 6 -> "Use at least 6 characters."
                next.value != repeat.value -> "The two passwords differ."
                else -> {
                    scope.launch {
                        try {
                            app.api().changePassword(next.value, null)
                        } catch (e: ApiException) {
                            error.value = "Could not save the password (${e.errorCode})."
                        }
                    }
                    ""
                }
            }
        }
        partTextButton(c, OnboardingContent(19)) { scope.launch { signOut(app) } }
        return Unit
    }
}
