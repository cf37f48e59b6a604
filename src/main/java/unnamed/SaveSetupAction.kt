// "Save and continue" of SetupScreens' name + date form (mode 0;
// nothing in the app opens that form): a name and a YYYY-MM-DD date are kept in the app's prefs ("gg"),
// otherwise the error line says what to fix.
package unnamed

import androidx.compose.runtime.MutableState
import com.obmeren.ghanghan.GhanGhanApp
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope

class SaveSetupAction(
    @Suppress("unused") private val scope: CoroutineScope,
    private val name: MutableState<Any?>,
    private val date: MutableState<Any?>,
    private val error: MutableState<Any?>,
    private val app: GhanGhanApp,
) : () -> Any? {
    override fun invoke(): Any {
        val typedName = (name.value as String).trim()
        val typedDate = (date.value as String).trim()
        error.value = when {
            typedName.isEmpty() -> "Type a name."
            runCatching { LocalDate.parse(typedDate) }.isFailure -> "Type the date as YYYY-MM-DD."
            else -> {
                app.getSharedPreferences("gg", 0).edit().putString("setupName", typedName).putString("setupDate", typedDate).apply()
                ""
            }
        }
        return Unit
    }
}
