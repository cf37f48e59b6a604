// PairingScreen's keypad (in its 3-column flow row): digits,
// "Clear" and "⌫". The sixth digit sends the code (pairDevice: POST /api/device/pair); while that runs the
// keys are off and the status line says so. pairDevice shows a refusal there and clears the digits.
package unnamed

import androidx.compose.runtime.MutableState
import com.obmeren.ghanghan.GhanGhanApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PairingInputContent(
    private val scope: CoroutineScope,
    private val onPaired: (Any?) -> Any?,
    private val app: GhanGhanApp,
    private val tablet: Boolean,
    private val busy: MutableState<Boolean>,
    private val digits: MutableState<String>,
    private val status: MutableState<String>,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(rowScope: Any?, composer: Any?, changed: Any?): Any {
        val c = composer as Composer
        for (key in KEYS) partButton(c, key, !busy.value) { press(key) }
        return Unit
    }

    private fun press(key: String) {
        val code = digits.value
        digits.value = when (key) {
            "Clear" -> ""
            "\u232b" -> code.dropLast(1)
            else -> if (code.length < 6) code + key else code
        }
        status.value = ""
        if (digits.value.length == 6 && code.length < 6) {
            busy.value = true
            status.value = "Checking the code\u2026"
            scope.launch { pairDevice(app, digits.value, tablet, { onPaired.invoke(it) }, status, digits, busy) }
        }
    }

    private companion object {
        val KEYS = listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "Clear", "0", "\u232b")
    }
}
