// A member chip's label in showMessages (the button's row
// content): the grown-up's caller name and, when some are unread, their count, e.g. "Mum (2)".
package unnamed

import androidx.compose.material3.Text
import org.json.JSONObject

@Suppress("unused")
class ChipLabel(private val entry: JSONObject, private val unread: Int, private val memberId: String, private val selectedId: String?) :
    (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        val name = entry.optString("callerName").ifEmpty { entry.optString("name") }
        Text(if (unread > 0) "$name ($unread)" else name)
        return Unit
    }
}
