// The "Create your family" card's content
// (showFamilyEntryScreen): VerificationCodeSection with the sign-up options (which ways a code can go), the
// details (name, mobile number, e-mail; sending enabled as the screen decides), the send error, and the way
// back to the sign-in. The code's reply fills pendingVerification: the card becomes the code step (CodeStepCard).
package unnamed

import androidx.compose.runtime.MutableState
import com.obmeren.ghanghan.GhanGhanApp
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class CreateFamilyCard(
    @JvmField val options: JSONObject,
    @JvmField val canCreate: Boolean,
    @JvmField val scope: CoroutineScope,
    @JvmField val app: GhanGhanApp,
    @JvmField val onDone: () -> Any?,
    @JvmField val name: MutableState<Any?>,
    @JvmField val contact: MutableState<Any?>,
    @JvmField val email: MutableState<Any?>,
    @JvmField val busy: MutableState<Any?>,
    @JvmField val error: MutableState<Any?>,
    @JvmField val pendingVerification: MutableState<Any?>,
    @JvmField val code: MutableState<Any?>,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        VerificationCodeSection(options, canCreate, scope, app, Action { onDone() },
            name as MutableValue<*>, contact as MutableValue<*>, email as MutableValue<*>, busy as MutableValue<*>,
            error as MutableValue<*>, pendingVerification as MutableValue<*>, code as MutableValue<*>).invoke(p2, 0)
        return Unit
    }
}
