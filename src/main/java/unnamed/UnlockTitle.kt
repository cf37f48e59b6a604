// The maintenance dialog's title (showCallerScreen), locked or
// unlocked as its token state says. (CallScreensKt named it StateBinder, the name of a modifier node.)
package unnamed

import androidx.compose.runtime.MutableState

class UnlockTitle(private val token: MutableState<String?>, @Suppress("unused") private val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any {
        partText(composer, if (token.value == null) "\ud83d\udd12 Parent unlock" else "\ud83d\udd13 Unlocked", AppTheme.text, 22, true)
        return Unit
    }
}
