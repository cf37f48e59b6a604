// The "Join a family" card's content (showJoinFamilyScreen
// before an invite is found): the family code, typed, or scanned with the code scanner (which needs Google
// Play services and otherwise answers with its error); submitFamilyCode reads it (extractFamilyCode) and
// looks the invite up, which turns the card into the invited parent's login (InviteLoginCard). Back returns.
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.obmeren.ghanghan.GhanGhanApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class JoinCodeCard(
    @JvmField val context: Context,
    @JvmField val scope: CoroutineScope,
    @JvmField val app: GhanGhanApp,
    @JvmField val onDone: () -> Any?,
    @JvmField val busy: MutableState<Any?>,
    @JvmField val code: MutableState<Any?>,
    @JvmField val error: MutableState<Any?>,
    @JvmField val invite: MutableState<Any?>,
) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    private fun submit(raw: String) {
        scope.launch {
            submitFamilyCode(raw, app, error as androidx.compose.runtime.MutableState<String?>,
                busy as androidx.compose.runtime.MutableState<Boolean>,
                invite as androidx.compose.runtime.MutableState<EventMessage?>)
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val c = p2 as Composer
        val idle = busy.value != true
        partField(c, "Family code", code.text, 0, idle)
        val failure = error.value as String
        if (failure.isNotEmpty()) partText(c, failure, AppTheme.danger)
        partButton(c, "Continue", idle && code.text.value.isNotBlank()) { submit(code.text.value) }
        partTextButton(c, "📷 Scan the QR code") {
            error.value = ""
            FamilyScreensKt.initCodeScanner(context, { scanned ->
                code.value = scanned
                submit(scanned as String)
                Unit
            }, { failure ->
                error.value = (failure as? Throwable)?.message ?: "Could not scan the code."
                Unit
            })
        }
        partTextButton(c, OnboardingContent(15)) { onDone() }
        return Unit
    }
}
