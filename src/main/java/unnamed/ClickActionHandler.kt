// CallScreensKt's one-argument callbacks by kind.
// 10: the device is paired (pairDevice's onPaired with /api/device/pair's reply): its credential is kept and
//     the home shown ({device, family} into the screen's state, phase "home").
// 11: a grown-up's chip in the child's messages: selects that chat and clears its unread count.
package unnamed

import androidx.compose.runtime.MutableState
import org.json.JSONObject

@Suppress("UNCHECKED_CAST")
class ClickActionHandler(private val target: Any?, private val state: MutableState<Any?>, private val kind: Byte) : ClickAction {
    override fun invoke(value: Any?): Any? {
        if (kind.toInt() == 10) {
            val reply = value as JSONObject
            AppAccess.app().api().saveDeviceToken(reply.getString("deviceToken"))
            (target as MutableState<Any?>).value =
                JSONObject().put("device", reply.getJSONObject("device")).put("family", reply.getJSONObject("family"))
            state.value = "home"
        } else {
            (target as MutableMap<Any?, Any?>).remove(value)
            state.value = value
        }
        return Unit
    }
}
