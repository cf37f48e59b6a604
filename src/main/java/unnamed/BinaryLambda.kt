// Composable content of two values. Kind 17 (app, invitation):
// the call invitation's "👥 Join" button, which joins the live call; kind 18 (user, invited state):
// renderUserCard's face, the grown-up's name and whether they were asked to the call.
package unnamed

import androidx.compose.runtime.MutableState
import com.obmeren.ghanghan.GhanGhanApp

class BinaryLambda(private val first: Any?, private val second: Any?, private val kind: Int) : (Any?, Any?) -> Any?, (Any?, Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any {
        val c = composer as Composer
        if (kind == 17) {
            val invite = second as IncomingCall
            partButton(c, "👥 Join", true) { joinLiveCall((first as GhanGhanApp).getCalls(), invite.deviceId, invite.callId) }
        } else {
            val user = first as UserSession
            partColumn(c, PaddingModifiers.paddingAll(EmptyModifier.INSTANCE, 12f), false) {
                partText(c, user.json.optString("callerName").ifEmpty { user.json.optString("name") }, AppTheme.text, 18, true)
                @Suppress("UNCHECKED_CAST")
                if ((second as MutableState<Boolean>).value) partText(c, "Asked to the call ✓", AppTheme.mutedText)
            }
        }
        return Unit
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any = invoke(composer, changed)
}
